/*
 * Subclasses ZentefenControllerExtension, passing the definition and the Bitwig ControllerHost
 * unchanged to its constructor. The constructor is protected, so only subclasses or same-package
 * code construct it.
 */
package com.zentefen.java_sdk_classes;

import com.bitwig.extension.controller.api.ControllerHost;
import com.zentefen.ZentefenControllerDefinition;
import com.zentefen.ZentefenControllerExtension;

public class X7116A57C03D98905C extends ZentefenControllerExtension {
    protected X7116A57C03D98905C(
        ZentefenControllerDefinition definition,
        ControllerHost host)
    {
        super(definition, host);
    }
}
