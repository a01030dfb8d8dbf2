package com.zentefen.java_sdk_classes;

import com.zentefen.X710DBD1603E27A24A;

public class X711F645A63D0CAE33 extends X710DBD1603E27A24A {
    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X711F645A63D0CAE33() {

    }
}
