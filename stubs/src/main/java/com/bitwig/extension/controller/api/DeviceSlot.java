package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the code only keeps a reference to it. */
public class DeviceSlot extends Node
{
   public DeviceSlot(String path)
   {
      super(path);
   }
}
