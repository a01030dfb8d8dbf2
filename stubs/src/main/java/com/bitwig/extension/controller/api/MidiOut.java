package com.bitwig.extension.controller.api;

import standin.Daw;

/** Stand-in for Bitwig's extension API: a MIDI output port; what is sent is recorded as hex. */
public class MidiOut
{
   private final String name;

   public MidiOut(int index)
   {
      name = index == 0 ? "out" : "out" + index;
   }

   public void sendMidi(int status, int data1, int data2)
   {
      Daw.record(String.format("%s: %02X %02X %02X", name, status, data1, data2));
   }

   public void sendSysex(byte[] data)
   {
      StringBuilder b = new StringBuilder(name).append(':');
      for (byte d : data)
         b.append(String.format(" %02X", d & 0xFF));
      Daw.record(b.toString());
   }

   public void sendSysex(String hex)
   {
      Daw.record(name + ": " + hex.trim().toUpperCase().replaceAll("(..)(?!$)", "$1 "));
   }
}
