package com.zentefen.java_sdk_classes;

import com.zentefen.X71098C7F93E6A0448;

/**
 * The constructor is package-private, so instances come only from code in this package.
 */
public class X710DC743B3E26C438 extends X71098C7F93E6A0448
{
    X710DC743B3E26C438() {

    }
}
