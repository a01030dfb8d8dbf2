package com.zentefen.java_sdk_classes;

import com.zentefen.X7119661D23D6C15BF;

public class X711C770FE3D3BAB1E extends X7119661D23D6C15BF {
    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X711C770FE3D3BAB1E() {

    }
}
