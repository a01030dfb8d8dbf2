package com.zentefen.java_sdk_classes;

import com.zentefen.X71073ED5F3E8F175D;

public class X7119984C23D691018 extends X71073ED5F3E8F175D {

    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X7119984C23D691018() {

    }
}
