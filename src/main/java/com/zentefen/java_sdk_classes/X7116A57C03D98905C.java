package com.zentefen.java_sdk_classes;

import com.bitwig.extension.controller.api.ControllerHost;
import com.zentefen.X7103A78EF3EC866AE;
import com.zentefen.X7108883F63E7ADE9D;

public class X7116A57C03D98905C extends X7108883F63E7ADE9D {
    /**
     * The constructor is protected, so instances come only from subclasses or code in this
     * package.
     */
    protected X7116A57C03D98905C(
        X7103A78EF3EC866AE definition,
        ControllerHost host)
    {
        // Passes both arguments to the superclass unchanged.
        super(definition, host);
    }
}
