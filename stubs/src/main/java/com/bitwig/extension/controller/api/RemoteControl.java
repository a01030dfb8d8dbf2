package com.bitwig.extension.controller.api;

import standin.Daw;

/** Stand-in for Bitwig's extension API: a remote control of a device page. */
public class RemoteControl extends Parameter
{
   private SettableBooleanValue isBeingMapped;

   public RemoteControl(String path)
   {
      super(path);
   }

   public SettableBooleanValue isBeingMapped()
   {
      if (isBeingMapped == null) isBeingMapped = new SettableBooleanValue(path + ".isBeingMapped");
      return isBeingMapped;
   }

   /** Removes the mapping: the control loses its name. */
   public void deleteObject()
   {
      Daw.record(path + ".deleteObject()");
      name().change("");
   }
}
