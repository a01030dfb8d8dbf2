package com.zentefen.java_sdk_classes;

import com.zentefen.X710AA9E113E58FAB1;

public class X711C53BE93D3D49BA extends X710AA9E113E58FAB1 {

    /**
     * The constructor is package-private, so instances come only from code in this package.
     */
    X711C53BE93D3D49BA() {

    }
}
