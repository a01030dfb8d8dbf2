/*
 * Subclasses ThirdPartyPlugins, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ThirdPartyPlugins;

public class X710DC743B3E26C438 extends ThirdPartyPlugins
{
    X710DC743B3E26C438() {

    }
}
