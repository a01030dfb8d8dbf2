/*
 * Subclasses DeviceMaps, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.DeviceMaps;

public class X711C6064F3D3C431F extends DeviceMaps {
    X711C6064F3D3C431F() {

    }
}
