/*
 * Subclasses SysexMessages, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.SysexMessages;

public class X7119984C23D691018 extends SysexMessages {

    X7119984C23D691018() {

    }
}
