/*
 * Subclasses ButtonModes with a package-private constructor that only runs the superclass
 * constructor.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ButtonModes;

public class ButtonModeState extends ButtonModes {
    ButtonModeState() {
    }
}
