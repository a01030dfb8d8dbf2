/*
 * Subclasses ColorUtils, adding only a package-private constructor and no members.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ColorUtils;

public class LedColors extends ColorUtils {

    LedColors() {

    }

}
