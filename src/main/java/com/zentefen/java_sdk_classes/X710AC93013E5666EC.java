/*
 * Subclasses ControlPickup, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ControlPickup;

public class X710AC93013E5666EC extends ControlPickup {
    X710AC93013E5666EC()
    {
        
    }
}
