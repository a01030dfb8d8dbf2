package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the code only keeps a reference to it. */
public class DeviceBank extends Node
{
   public DeviceBank(String path)
   {
      super(path);
   }
}
