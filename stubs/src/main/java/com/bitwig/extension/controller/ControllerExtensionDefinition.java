package com.bitwig.extension.controller;

import com.bitwig.extension.ExtensionDefinition;
import com.bitwig.extension.api.PlatformType;
import com.bitwig.extension.controller.api.ControllerHost;

/** Stand-in for Bitwig's extension API: the definition of a controller extension. */
public abstract class ControllerExtensionDefinition extends ExtensionDefinition
{
   public abstract int getNumMidiInPorts();

   public abstract int getNumMidiOutPorts();

   public abstract void listAutoDetectionMidiPortNames(AutoDetectionMidiPortNamesList list, PlatformType platformType);

   public abstract ControllerExtension createInstance(ControllerHost host);
}
