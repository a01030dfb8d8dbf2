package com.bitwig.extension.controller.api;

import standin.Daw;

/**
 * Stand-in for Bitwig's extension API: a note input. It takes the MIDI of its port that matches
 * one of its masks (hex of status and data, '?' for any digit), translates note numbers through
 * its key translation table (-1 blocks a note) and records each event that reaches the DAW.
 */
public class NoteInput
{
   private final String name;
   private final String[] masks;
   private boolean shouldConsumeEvents = true;
   private Object[] keyTranslationTable;

   public NoteInput(String name, String[] masks)
   {
      this.name = name;
      this.masks = masks;
   }

   public void setShouldConsumeEvents(boolean shouldConsumeEvents)
   {
      this.shouldConsumeEvents = shouldConsumeEvents;
   }

   public void setKeyTranslationTable(Object[] table)
   {
      keyTranslationTable = table;
   }

   /** Takes one message of the port; true when it matched and this input consumes it. */
   boolean receive(int status, int data1, int data2)
   {
      String hex = String.format("%02X%02X%02X", status, data1, data2);
      boolean matched = false;
      for (String mask : masks)
         matched |= hex.matches(mask.toUpperCase().replace('?', '.'));
      if (!matched) return false;

      int kind = status & 0xF0;
      if (keyTranslationTable != null && (kind == 0x80 || kind == 0x90 || kind == 0xA0))
      {
         int key = ((Number) keyTranslationTable[data1]).intValue();
         if (key < 0) return shouldConsumeEvents;
         data1 = key;
      }
      Daw.record(String.format("noteInput(%s): %02X %02X %02X", name, status, data1, data2));
      return shouldConsumeEvents;
   }
}
