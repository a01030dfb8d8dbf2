package com.zentefen;

import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import standin.Host;

/** Plays the keyboard and the DAW's user through the stand-in host, as the README's start does. */
final class Keyboard
{
   private Keyboard()
   {
   }

   /** Starts the extension as the host does and lets the welcome period pass. */
   static void start()
   {
      // Starts the extension the way the host does.
      Host.start();
      // 3300 ms lets the welcome period end, so that pads play through the note translation
      // afterwards.
      Host.waitMs(3300);
      // Drops the setup output, so each test sees only what it causes.
      Host.output.clear();
   }

   /** Host input lines (MIDI hex, "daw PATH VALUE", "wait MS"); returns what came out. */
   static List<String> play(String... lines)
   {
      // Only output added from here on is returned.
      int from = Host.output.size();
      for (String line : lines)
         Host.input(line);
      // 60 ms lets scheduled work run before the output is read; longer delays need a "wait" line.
      Host.waitMs(60);
      return new ArrayList<>(Host.output.subList(from, Host.output.size()));
   }

   /** Each expected line comes out, in this order, among the others. */
   static void assertInOrder(List<String> out, String... expected)
   {
      // at only moves forward, so each expected line must come after the previous match; lines in
      // between are ignored.
      int at = 0;
      for (String e : expected)
      {
         while (at < out.size() && !out.get(at).equals(e))
            at++;
         if (at == out.size()) fail("missing, or out of order: " + e + "\nin: " + out);
         at++;
      }
   }

   /**
    * Fails on the first line starting with prefix; an empty list passes.
    */
   static void assertNone(List<String> out, String prefix)
   {
      for (String line : out)
         if (line.startsWith(prefix)) fail("unexpected: " + line + "\nin: " + out);
   }
}
