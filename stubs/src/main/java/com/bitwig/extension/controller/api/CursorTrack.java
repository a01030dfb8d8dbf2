package com.bitwig.extension.controller.api;

import standin.Daw;

/** Stand-in for Bitwig's extension API: the track that the DAW's selection follows. */
public class CursorTrack extends Track
{
   public CursorTrack(String path, int numScenes)
   {
      super(path, numScenes);
   }

   public void selectPrevious()
   {
      command("selectPrevious");
   }

   public void selectNext()
   {
      command("selectNext");
   }

   public CursorDevice createCursorDevice()
   {
      return new CursorDevice(Daw.name("cursorDevice"));
   }

   /**
    * Only id is used here; Bitwig uses the follow mode to pick the device.
    */
   public CursorDevice createCursorDevice(String id, String name, int numSends, CursorDeviceFollowMode followMode)
   {
      return new CursorDevice(path + "." + id);
   }

   public PinnableCursorClip createLauncherCursorClip(int gridWidth, int gridHeight)
   {
      return new PinnableCursorClip(Daw.name("cursorClip"));
   }
}
