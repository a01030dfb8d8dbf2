package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the layers of a layered device. */
public class DeviceLayerBank extends Bank<DeviceLayer>
{
   public DeviceLayerBank(String path, int size)
   {
      super(path, size, 0);
   }

   @Override
   protected DeviceLayer create(String path, int index)
   {
      DeviceLayer item = new DeviceLayer(path);
      item.bank = this;
      return item;
   }
}
