package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.IndexedBooleanValueChangedCallback;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bitwig's extension API: the clip slots of a track, observed by index. */
public class ClipLauncherSlotBank extends Bank<ClipLauncherSlot>
{
   private final List<List<IndexedBooleanValueChangedCallback>> observers = new ArrayList<>();

   public ClipLauncherSlotBank(String path, int size)
   {
      super(path, size, 0);
      for (int kind = 0; kind < 7; kind++)
         observers.add(new ArrayList<>());
   }

   @Override
   protected ClipLauncherSlot create(String path, int index)
   {
      ClipLauncherSlot slot = new ClipLauncherSlot(path);
      SettableBooleanValue[] kinds = { slot.isSelected, slot.hasContent, slot.isPlaying, slot.isRecording,
         slot.isPlaybackQueued, slot.isRecordingQueued, slot.isStopQueued };
      for (int kind = 0; kind < kinds.length; kind++)
      {
         List<IndexedBooleanValueChangedCallback> list = observers.get(kind);
         kinds[kind].addValueObserver(v -> list.forEach(o -> o.valueChanged(index, v)));
      }
      return slot;
   }

   public void addIsSelectedObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(0).add(callback);
   }

   public void addHasContentObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(1).add(callback);
   }

   public void addIsPlayingObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(2).add(callback);
   }

   public void addIsRecordingObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(3).add(callback);
   }

   public void addIsPlaybackQueuedObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(4).add(callback);
   }

   public void addIsRecordingQueuedObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(5).add(callback);
   }

   public void addIsStopQueuedObserver(IndexedBooleanValueChangedCallback callback)
   {
      observers.get(6).add(callback);
   }

   /** Selects one slot; the others of the bank lose the selection. */
   public void select(int index)
   {
      command("select", index);
      getItemAt(index);
      for (int i = 0; i < items().size(); i++)
         items().get(i).isSelected.change(i == index);
   }

   /**
    * Only records the call; no playing or queued flag changes here.
    */
   public void launch(int index)
   {
      command("launch", index);
   }

   /**
    * Only records the call; unlike Bitwig, the copy gives no slot content.
    */
   public void duplicateClip(int index)
   {
      command("duplicateClip", index);
   }

   public void createEmptyClip(int index, int lengthInBeats)
   {
      command("createEmptyClip", index, lengthInBeats);
      getItemAt(index).hasContent.change(true);
   }

   /**
    * Empty here; Bitwig marks the bank's slots in its launcher grid.
    */
   public void setIndication(boolean shouldIndicate)
   {
   }
}
