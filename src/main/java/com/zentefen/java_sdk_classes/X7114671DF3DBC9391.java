package com.zentefen.java_sdk_classes;

import com.zentefen.ButtonModes;

/**
 * The constructor is package-private, so instances come only from code in this package.
 */
public class X7114671DF3DBC9391 extends ButtonModes {
    X7114671DF3DBC9391() {
    }
}
