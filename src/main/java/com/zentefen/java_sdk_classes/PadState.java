/*
 * Subclasses PadControl, and its package-private constructor limits direct construction to this
 * package.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.PadControl;

public class PadState extends PadControl {
    PadState() {

    }
}
