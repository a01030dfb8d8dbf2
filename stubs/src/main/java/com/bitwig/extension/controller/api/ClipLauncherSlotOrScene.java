package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: what a clip slot and a scene have in common. */
public abstract class ClipLauncherSlotOrScene extends Node
{
   protected ClipLauncherSlotOrScene(String path)
   {
      super(path);
   }

   public void launch()
   {
      command("launch");
   }

   public void deleteObject()
   {
      command("deleteObject");
   }

   public void copyFrom(ClipLauncherSlotOrScene source)
   {
      command("copyFrom", source.path);
   }
}
