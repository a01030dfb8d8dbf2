package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: a clip, with its loop. */
public class Clip extends Node
{
   private final SettableRangedValue loopStart;
   private final SettableRangedValue loopLength;
   private final SettableRangedValue playStop;
   private final ClipLauncherSlot slot;

   public Clip(String path)
   {
      super(path);
      loopStart = new SettableRangedValue(path + ".loopStart", 0);
      loopLength = new SettableRangedValue(path + ".loopLength", 4);
      playStop = new SettableRangedValue(path + ".playStop", 4);
      // A slot of its own, tied to no bank item; Bitwig gives the slot the clip sits in.
      slot = new ClipLauncherSlot(path + ".clipLauncherSlot");
   }

   public SettableRangedValue getLoopStart()
   {
      return loopStart;
   }

   public SettableRangedValue getLoopLength()
   {
      return loopLength;
   }

   public SettableRangedValue getPlayStop()
   {
      return playStop;
   }

   public ClipLauncherSlot clipLauncherSlot()
   {
      return slot;
   }

   public void launch()
   {
      command("launch");
   }

   public void quantize(double amount)
   {
      command("quantize", amount);
   }

   /** Doubles the content: the play stop moves one content length on. */
   public void duplicateContent()
   {
      command("duplicateContent");
      playStop.change(playStop.get() * 2);
   }
}
