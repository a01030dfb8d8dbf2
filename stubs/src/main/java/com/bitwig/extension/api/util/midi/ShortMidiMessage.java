/*
 * Unlike Bitwig's class, no channel or type helpers.
 */
package com.bitwig.extension.api.util.midi;

/** Stand-in for Bitwig's extension API: one short (three-byte) MIDI message. */
public class ShortMidiMessage
{
   private final int status;
   private final int data1;
   private final int data2;

   public ShortMidiMessage(int status, int data1, int data2)
   {
      this.status = status;
      this.data1 = data1;
      this.data2 = data2;
   }

   public int getStatusByte()
   {
      return status;
   }

   public int getData1()
   {
      return data1;
   }

   public int getData2()
   {
      return data2;
   }
}
