/*
 * Subclasses DeviceHelper, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.DeviceHelper;

public class X710AB43A13E57BEFB extends DeviceHelper {
    X710AB43A13E57BEFB() {
        
    }
}
