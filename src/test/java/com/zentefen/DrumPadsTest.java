package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 10: the pads play the drum pads through the note translation; their LEDs follow the drums. */
public class DrumPadsTest
{
   static final String DRUMS = "cursorTrack.PrimaryInstrument.drumPadBank";

   @Test
   public void padsPlayDrumsAndShowTheirState()
   {
      Keyboard.start();
      // Pads 3C and 48 (pads 1 and 8) play notes 36 and 43 before any scroll; after the drum bank
      // scrolls to 44, pad 2 (3E) plays 44 + 1 = 45, that is 2D.
      assertInOrder(play("99 3C 64", "99 48 64", "daw cursorTrack.PrimaryInstrument.hasDrumPads true",
            "daw " + DRUMS + ".scrollPosition 44", "99 3E 64"),
         "noteInput(Impact LX49+ Pads): 99 24 64", "noteInput(Impact LX49+ Pads): 99 2B 64", "noteInput(Impact LX49+ Pads): 99 2D 64");

      // playingNotes 44 is drum 0 after the scroll to 44, so pad 1 (3C) lights with 9F 3C 01.
      assertInOrder(play("daw " + DRUMS + "[0].exists true",
            "daw " + DRUMS + "[0].mute true", "daw " + DRUMS + "[0].solo true", "daw " + DRUMS + "[0].playingNotes 44"),
         "out: F0 00 01 77 7F 01 06 00 00 01 01 09 6E F7", "out: F0 00 01 77 7F 01 06 00 00 01 01 01 76 F7",
         "out: F0 00 01 77 7F 01 06 00 00 01 01 02 00 02 01 00 00 03 01 00 00 04 01 00 00 05 01 00 00 06 01 00 00 07 01 00 00 08 01 00 4B F7",
         "out: 9F 3C 01");

      // Shift shows the bank page; its pad 8 picks solo, and pad 1 then unsolos the first drum.
      assertInOrder(play("BF 6C 7F", "99 48 64", "99 48 00", "BF 6C 00", "99 3C 64"),
         "out: F0 00 01 77 7F 01 06 00 00 01 01 0A 6D F7", "out: F0 00 01 77 7F 01 06 00 00 08 01 07 69 F7",
         DRUMS + "[0].solo = false");
   }
}
