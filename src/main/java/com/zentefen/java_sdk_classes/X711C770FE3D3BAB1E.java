package com.zentefen.java_sdk_classes;

import com.zentefen.PadControl;

public class X711C770FE3D3BAB1E extends PadControl {
    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X711C770FE3D3BAB1E() {

    }
}
