package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: a chain of devices, with its two insertion points. */
public class DeviceChain extends Node
{
   public DeviceChain(String path)
   {
      super(path);
   }

   public InsertionPoint startOfDeviceChainInsertionPoint()
   {
      return new InsertionPoint(path + ".startOfDeviceChainInsertionPoint");
   }

   public InsertionPoint endOfDeviceChainInsertionPoint()
   {
      return new InsertionPoint(path + ".endOfDeviceChainInsertionPoint");
   }
}
