package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: one clip launcher slot. */
public class ClipLauncherSlot extends ClipLauncherSlotOrScene
{
   /**
    * Only outside sets and deleteObject move these flags here; a launch changes none, while Bitwig
    * reports playing and queued states.
    */
   final SettableBooleanValue hasContent;
   final SettableBooleanValue isSelected;
   final SettableBooleanValue isPlaying;
   final SettableBooleanValue isRecording;
   final SettableBooleanValue isPlaybackQueued;
   final SettableBooleanValue isRecordingQueued;
   final SettableBooleanValue isStopQueued;

   public ClipLauncherSlot(String path)
   {
      super(path);
      hasContent = new SettableBooleanValue(path + ".hasContent");
      isSelected = new SettableBooleanValue(path + ".isSelected");
      isPlaying = new SettableBooleanValue(path + ".isPlaying");
      isRecording = new SettableBooleanValue(path + ".isRecording");
      isPlaybackQueued = new SettableBooleanValue(path + ".isPlaybackQueued");
      isRecordingQueued = new SettableBooleanValue(path + ".isRecordingQueued");
      isStopQueued = new SettableBooleanValue(path + ".isStopQueued");
   }

   public SettableBooleanValue hasContent()
   {
      return hasContent;
   }

   public SettableBooleanValue isSelected()
   {
      return isSelected;
   }

   public SettableBooleanValue isPlaying()
   {
      return isPlaying;
   }

   public SettableBooleanValue isRecording()
   {
      return isRecording;
   }

   public SettableBooleanValue isPlaybackQueued()
   {
      return isPlaybackQueued;
   }

   public SettableBooleanValue isRecordingQueued()
   {
      return isRecordingQueued;
   }

   public SettableBooleanValue isStopQueued()
   {
      return isStopQueued;
   }

   @Override
   public void deleteObject()
   {
      super.deleteObject();
      hasContent.change(false);
   }
}
