package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: a built-in device, when the cursor device is one. */
public class SpecificBitwigDevice extends Node
{
   public SpecificBitwigDevice(String path)
   {
      super(path);
   }

   public Parameter createParameter(String id)
   {
      return new Parameter(path + "." + id);
   }
}
