/*
 * Checks Zentefen's conversions between 7-bit MIDI values and DAW values from 0 to 1, and
 * compress, which shortens a name to a given length.
 */
package com.zentefen;

import static org.junit.Assert.assertEquals;

import com.zentefen.java_sdk_classes.Zentefen;
import org.junit.Test;

/** MidiValueUtils: MIDI values to DAW values and back, and the shortening of names. */
public class MidiValueUtilsTest
{
   @Test
   public void midiToDoubleReachesBothEnds()
   {
      assertEquals(0.0, Zentefen.midiToDouble(0), 0);
      assertEquals(0.5, Zentefen.midiToDouble(64), 0);
      // 0, 64 and 126 scale by 1/128, while 127 maps to exactly 1.0.
      assertEquals(126 / 128.0, Zentefen.midiToDouble(126), 0);
      assertEquals(1.0, Zentefen.midiToDouble(127), 0);
   }

   @Test
   public void doubleToMidiRoundsAndClamps()
   {
      assertEquals(0, Zentefen.doubleToMidi(0));
      assertEquals(0, Zentefen.doubleToMidi(-0.2));
      assertEquals(64, Zentefen.doubleToMidi(0.5));
      // 0.999 rounds up to 127, and a value below 0 clamps to 0.
      assertEquals(127, Zentefen.doubleToMidi(0.999));
      assertEquals(127, Zentefen.doubleToMidi(1));
   }

   @Test
   public void compressStopsAtTheFirstStepThatFits()
   {
      assertEquals("", Zentefen.compress(null, 8));
      assertEquals("", Zentefen.compress("", 8));
      assertEquals("PB Range", Zentefen.compress("Pitch Bend Range", 8));
      assertEquals("Volume", Zentefen.compress("  Volume  ", 6));
      assertEquals("Res", Zentefen.compress("Resonance", 5));
      // A name just over the limit is cut to it, keeping the trailing space.
      assertEquals("Drive ", Zentefen.compress("Drive Lvl", 6));
      assertEquals("Flt Amt", Zentefen.compress("Filter Amount", 8));
      assertEquals("Osc Shap", Zentefen.compress("Oscillator Shape", 8));
   }
}
