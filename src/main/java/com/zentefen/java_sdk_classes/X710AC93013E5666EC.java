package com.zentefen.java_sdk_classes;

import com.zentefen.X71087D7D23E7BD62B;

/**
 * The constructor is package-private, so instances come only from code in this package.
 */
public class X710AC93013E5666EC extends X71087D7D23E7BD62B {
    X710AC93013E5666EC()
    {
        
    }
}
