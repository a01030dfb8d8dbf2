package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a channel inside a device. */
public class DrumPad extends Channel
{
   public DrumPad(String path)
   {
      super(path);
   }
}
