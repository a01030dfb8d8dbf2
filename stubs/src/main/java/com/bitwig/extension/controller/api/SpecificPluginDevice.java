package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: a plugin, when the cursor device is that plugin. */
public class SpecificPluginDevice extends Node
{
   public SpecificPluginDevice(String path)
   {
      super(path);
   }

   public Parameter createParameter(int id)
   {
      return new Parameter(path + "." + id);
   }
}
