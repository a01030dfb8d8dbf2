/*
 * Subclasses BitwigMaps, adding only a package-private constructor with an empty body.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.BitwigMaps;

public class X711C53BE93D3D49BA extends BitwigMaps {

    X711C53BE93D3D49BA() {

    }
}
