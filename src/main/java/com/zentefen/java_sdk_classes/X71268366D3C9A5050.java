/*
 * Subclasses ImpactLxSettings, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ImpactLxSettings;

public class X71268366D3C9A5050 extends ImpactLxSettings {

    X71268366D3C9A5050() {

    }

}
