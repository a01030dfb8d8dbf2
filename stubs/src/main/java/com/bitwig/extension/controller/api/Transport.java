/*
 * Keeps each transport setting as a value addressed under "transport."; play and stop set the
 * playing flag, record flips arranger recording on each call, and rewind and fastForward move the
 * position by one beat, with rewind stopping at zero.
 */
package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the transport; play, stop and record change its state. */
public class Transport extends Node
{
   private final SettableBooleanValue isPlaying = new SettableBooleanValue("transport.isPlaying");
   private final SettableBooleanValue isArrangerRecordEnabled = new SettableBooleanValue("transport.isArrangerRecordEnabled");
   private final SettableBooleanValue isArrangerLoopEnabled = new SettableBooleanValue("transport.isArrangerLoopEnabled");
   private final SettableBooleanValue isMetronomeEnabled = new SettableBooleanValue("transport.isMetronomeEnabled");
   private final SettableBooleanValue isArrangerOverdubEnabled = new SettableBooleanValue("transport.isArrangerOverdubEnabled");
   private final SettableBooleanValue isClipLauncherOverdubEnabled = new SettableBooleanValue("transport.isClipLauncherOverdubEnabled");
   private final SettableBooleanValue isClipLauncherAutomationWriteEnabled = new SettableBooleanValue("transport.isClipLauncherAutomationWriteEnabled");
   private final SettableBooleanValue isArrangerAutomationWriteEnabled = new SettableBooleanValue("transport.isArrangerAutomationWriteEnabled");
   private final SettableBooleanValue isPunchInEnabled = new SettableBooleanValue("transport.isPunchInEnabled");
   private final SettableBooleanValue isPunchOutEnabled = new SettableBooleanValue("transport.isPunchOutEnabled");
   private final SettableEnumValue preRoll = new SettableEnumValue("transport.preRoll",
      new String[] { "none", "one_bar", "two_bars", "four_bars" }, "none");
   private final Parameter tempo = new Parameter("transport.tempo");
   private final TimeSignatureValue timeSignature = new TimeSignatureValue("transport.timeSignature");
   private final SettableRangedValue position = new SettableRangedValue("transport.position", 0);
   private final SettableRangedValue inPosition = new SettableRangedValue("transport.inPosition", 0);
   private final SettableRangedValue outPosition = new SettableRangedValue("transport.outPosition", 0);

   public Transport()
   {
      super("transport");
   }

   public SettableBooleanValue isPlaying()
   {
      return isPlaying;
   }

   public SettableBooleanValue isArrangerRecordEnabled()
   {
      return isArrangerRecordEnabled;
   }

   public SettableBooleanValue isArrangerLoopEnabled()
   {
      return isArrangerLoopEnabled;
   }

   public SettableBooleanValue isMetronomeEnabled()
   {
      return isMetronomeEnabled;
   }

   public SettableBooleanValue isArrangerOverdubEnabled()
   {
      return isArrangerOverdubEnabled;
   }

   public SettableBooleanValue isClipLauncherOverdubEnabled()
   {
      return isClipLauncherOverdubEnabled;
   }

   public SettableBooleanValue isClipLauncherAutomationWriteEnabled()
   {
      return isClipLauncherAutomationWriteEnabled;
   }

   public SettableBooleanValue isArrangerAutomationWriteEnabled()
   {
      return isArrangerAutomationWriteEnabled;
   }

   public SettableBooleanValue isPunchInEnabled()
   {
      return isPunchInEnabled;
   }

   public SettableBooleanValue isPunchOutEnabled()
   {
      return isPunchOutEnabled;
   }

   public SettableEnumValue preRoll()
   {
      return preRoll;
   }

   public Parameter tempo()
   {
      return tempo;
   }

   public TimeSignatureValue timeSignature()
   {
      return timeSignature;
   }

   /** The play position in beats. */
   public SettableRangedValue getPosition()
   {
      return position;
   }

   /** The loop start in beats. */
   public SettableRangedValue getInPosition()
   {
      return inPosition;
   }

   /** The loop end in beats. */
   public SettableRangedValue getOutPosition()
   {
      return outPosition;
   }

   public void play()
   {
      isPlaying.set(true);
   }

   public void stop()
   {
      isPlaying.set(false);
   }

   public void record()
   {
      isArrangerRecordEnabled.toggle();
   }

   /** Moves the play position one beat back, not before the start. */
   public void rewind()
   {
      position.set(Math.max(0, position.get() - 1));
   }

   /** Moves the play position one beat on. */
   public void fastForward()
   {
      position.set(position.get() + 1);
   }
}
