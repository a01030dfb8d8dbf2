/*
 * Subclasses InstanceManager, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.InstanceManager;

public class X711F645A63D0CAE33 extends InstanceManager {
    X711F645A63D0CAE33() {

    }
}
