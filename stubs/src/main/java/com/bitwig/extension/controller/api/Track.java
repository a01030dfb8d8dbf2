package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a track, with its clip launcher slots. */
public class Track extends Channel
{
   private final SettableBooleanValue arm;
   private final ClipLauncherSlotBank clipLauncherSlotBank;

   public Track(String path, int numScenes)
   {
      super(path);
      arm = new SettableBooleanValue(path + ".arm");
      clipLauncherSlotBank = new ClipLauncherSlotBank(path + ".clipLauncherSlotBank", numScenes);
   }

   public SettableBooleanValue arm()
   {
      return arm;
   }

   public ClipLauncherSlotBank clipLauncherSlotBank()
   {
      return clipLauncherSlotBank;
   }
}
