package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the clip that the launcher's selection follows. */
public class PinnableCursorClip extends Clip
{
   public PinnableCursorClip(String path)
   {
      super(path);
   }
}
