package com.zentefen.java_sdk_classes;

import com.zentefen.X71145EDF03DBDFDD4;

public class X7116B4C493D97B1C4 extends X71145EDF03DBDFDD4 {

    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X7116B4C493D97B1C4() {

    }

}
