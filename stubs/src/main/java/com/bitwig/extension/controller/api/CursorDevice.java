package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the device that the DAW's selection follows. */
public class CursorDevice extends Device
{
   private final SettableBooleanValue hasNext;
   private final SettableBooleanValue hasPrevious;

   public CursorDevice(String path)
   {
      super(path);
      hasNext = new SettableBooleanValue(path + ".hasNext");
      hasPrevious = new SettableBooleanValue(path + ".hasPrevious");
   }

   public SettableBooleanValue hasNext()
   {
      return hasNext;
   }

   public SettableBooleanValue hasPrevious()
   {
      return hasPrevious;
   }

   public void selectNext()
   {
      command("selectNext");
   }

   public void selectPrevious()
   {
      command("selectPrevious");
   }

   public void selectDevice(Device device)
   {
      command("selectDevice", device.path);
   }
}
