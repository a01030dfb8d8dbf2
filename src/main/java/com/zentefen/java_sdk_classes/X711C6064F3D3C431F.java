package com.zentefen.java_sdk_classes;

import com.zentefen.X71197C1413D6B4672;

public class X711C6064F3D3C431F extends X71197C1413D6B4672 {
    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X711C6064F3D3C431F() {

    }
}
