package com.zentefen.java_sdk_classes;

import com.zentefen.X71060E3293EA29A9B;

/**
 * Package-private constructor, so only code in this package can create an instance directly.
 */
public class Zentefen extends X71060E3293EA29A9B {
    Zentefen() {
        
    }
}
