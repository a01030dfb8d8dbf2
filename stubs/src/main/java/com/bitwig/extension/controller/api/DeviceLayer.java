package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a channel inside a device. */
public class DeviceLayer extends Channel
{
   public DeviceLayer(String path)
   {
      super(path);
   }
}
