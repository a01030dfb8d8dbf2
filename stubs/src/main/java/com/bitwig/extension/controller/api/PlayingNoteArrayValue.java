package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.ObjectValueChangedCallback;
import standin.Value;

import java.util.Arrays;

/** Stand-in for Bitwig's extension API: the notes that sound; the DAW's user gives them comma-separated. */
public class PlayingNoteArrayValue extends Value<int[]>
{
   public PlayingNoteArrayValue(String path)
   {
      super(path, new int[0]);
   }

   public boolean isNotePlaying(int note)
   {
      return Arrays.stream(value).anyMatch(n -> n == note);
   }

   /**
    * Notes are plain pitches here; Bitwig gives PlayingNote objects with pitch and velocity.
    */
   public void addValueObserver(ObjectValueChangedCallback<int[]> callback)
   {
      listen(callback::valueChanged);
   }

   @Override
   protected int[] parse(String text)
   {
      return text.isEmpty() ? new int[0] : Arrays.stream(text.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
   }
}
