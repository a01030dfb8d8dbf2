package com.zentefen.java_sdk_classes;

import com.zentefen.X71089D5F63E79CBF6;

/**
 * The constructor is package-private, so only this package can create instances directly.
 */
public class X710AB43A13E57BEFB extends X71089D5F63E79CBF6 {
    X710AB43A13E57BEFB() {
        
    }
}
