/*
 * Subclasses MidiValueUtils, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.MidiValueUtils;

public class Zentefen extends MidiValueUtils {
    Zentefen() {
        
    }
}
