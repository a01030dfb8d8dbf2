package com.zentefen.java_sdk_classes;

import com.zentefen.X71074AF4D3E8E5587;

public class X71268366D3C9A5050 extends X71074AF4D3E8E5587 {

    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X71268366D3C9A5050() {

    }

}
