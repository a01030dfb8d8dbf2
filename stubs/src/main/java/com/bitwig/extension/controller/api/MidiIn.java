package com.bitwig.extension.controller.api;

import com.bitwig.extension.api.util.midi.ShortMidiMessage;
import com.bitwig.extension.callback.ShortMidiMessageReceivedCallback;
import com.bitwig.extension.callback.SysexMidiDataReceivedCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bitwig's extension API: a MIDI input port. Its note inputs take their messages
 * first; what none of them consumes reaches the port's MIDI callback.
 */
public class MidiIn
{
   private final List<NoteInput> noteInputs = new ArrayList<>();
   private ShortMidiMessageReceivedCallback midiCallback;
   private SysexMidiDataReceivedCallback sysexCallback;

   public void setMidiCallback(ShortMidiMessageReceivedCallback callback)
   {
      midiCallback = callback;
   }

   public void setSysexCallback(SysexMidiDataReceivedCallback callback)
   {
      sysexCallback = callback;
   }

   public NoteInput createNoteInput(String name, String... masks)
   {
      NoteInput input = new NoteInput(name, masks);
      noteInputs.add(input);
      return input;
   }

   /** The host hands on one short message that the device sent. */
   public void receive(int status, int data1, int data2)
   {
      boolean consumed = false;
      for (NoteInput input : noteInputs)
         consumed |= input.receive(status, data1, data2);
      if (!consumed && midiCallback != null)
         midiCallback.midiReceived(new ShortMidiMessage(status, data1, data2));
   }

   /** The host hands on one sysex message as hex text, two digits a byte ("F07E...F7"). */
   public void receiveSysex(String hex)
   {
      if (sysexCallback != null) sysexCallback.sysexDataReceived(hex);
   }
}
