package com.zentefen.java_sdk_classes;

import com.zentefen.ColorUtils;

public class X7116B4C493D97B1C4 extends ColorUtils {

    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X7116B4C493D97B1C4() {

    }

}
