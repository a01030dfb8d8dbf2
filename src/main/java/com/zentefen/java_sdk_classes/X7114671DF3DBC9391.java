package com.zentefen.java_sdk_classes;

import com.zentefen.X7112847DA3DDA9CD5;

/**
 * The constructor is package-private, so instances come only from code in this package.
 */
public class X7114671DF3DBC9391 extends X7112847DA3DDA9CD5 {
    X7114671DF3DBC9391() {
    }
}
