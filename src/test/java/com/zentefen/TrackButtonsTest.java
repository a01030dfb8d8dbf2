package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 7: the track buttons mute by default and solo while 29 is held; their LEDs follow the DAW. */
public class TrackButtonsTest
{
   @Test
   public void trackButtonsMuteOrSoloAndFollowTheDaw()
   {
      Keyboard.start();
      assertInOrder(play("BF 15 7F", "BF 15 00"), "trackBank2[0].mute = true", "out: BF 15 01");
      // With 1D held, 16 solos track 1, and the LEDs show solo state: track 0 off, track 1 on.
      assertInOrder(play("BF 1D 7F", "BF 16 7F", "BF 16 00", "wait 100"),
         "out: F0 00 01 77 7F 01 06 17 00 01 01 00 00 02 01 00 00 03 01 00 00 04 01 00 00 05 01 00 00 06 01 00 00 07 01 00 00 08 01 00 36 F7",
         "trackBank2[1].solo = true", "out: BF 15 00", "out: BF 16 01");
      // Releasing 1D shows mutes again: track 0 muted by the button and track 2 by the DAW.
      assertInOrder(play("BF 1D 00", "daw trackBank2[2].mute true", "wait 100"), "out: BF 15 01", "out: BF 17 01");
   }
}
