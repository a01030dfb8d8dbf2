package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import java.util.List;
import org.junit.Test;

/** Job 11: clips mode launches, creates, copies and deletes clips and shows their state. */
public class ClipsTest
{
   /**
    * Prefix of the cursor track's slot bank in the expected output lines.
    */
   static final String SLOTS = "cursorTrack.clipLauncherSlotBank";

   @Test
   public void padsLaunchAndEditClipsAndShowTheirState()
   {
      Keyboard.start();
      // With only 4 scenes the second pad lies past the last one, so a scene is created before
      // launch(4).
      assertInOrder(play("daw trackBank.sceneBank.itemCount 4", "BF 75 7F", "BF 75 00", "99 3C 64", "99 3C 00", "99 43 64", "99 43 00"),
         SLOTS + ".launch(0)", SLOTS + ".select(0)", "actions[Create Scene].invoke()", SLOTS + ".launch(4)", "out: BF 75 7F");

      // Content, playing and recording on pad 3; pad 4 queued blinks.
      List<String> leds = play("daw " + SLOTS + "[2].hasContent true", "daw " + SLOTS + "[2].isPlaying true",
         "daw " + SLOTS + "[2].isRecording true", "daw " + SLOTS + "[3].hasContent true", "daw " + SLOTS + "[3].isPlaybackQueued true", "wait 600");
      assertInOrder(leds, "out: F0 00 01 77 7F 01 06 00 00 03 01 05 70 F7", "out: F0 00 01 77 7F 01 06 00 00 03 01 08 6D F7");
      // The repeated 00 and 01 lines need the 600 ms wait above; a shorter wait gives fewer
      // toggles than expected.
      assertInOrder(leds, "out: 9F 40 01", "out: 9F 41 00", "out: 9F 41 01", "out: 9F 41 00", "out: 9F 41 01");

      assertInOrder(play("BF 6C 7F", "99 40 64", "99 40 00", "99 41 64", "99 41 00", "99 41 64", "99 41 00",
            "99 3E 64", "99 3E 00", "99 3E 64", "99 3E 00", "BF 6C 00"),
         SLOTS + "[3].copyFrom(" + SLOTS + "[2])", SLOTS + "[3].deleteObject()", SLOTS + ".createEmptyClip(1, 4)");

      // 117 held: quantize, halve and double the loop, launch the selected clip, stop all, overdub.
      assertInOrder(play("BF 75 7F", "BF 66 7F", "BF 67 7F", "BF 68 7F", "BF 6A 7F", "BF 69 7F", "BF 6B 7F", "BF 75 00"),
         "cursorClip.quantize(1.0)", "cursorClip.loopLength = 2.0", "cursorClip.loopLength = 4.0",
         "trackBank[0].clipLauncherSlotBank.launch(1)", "trackBank.sceneBank.stop()", "transport.isClipLauncherOverdubEnabled = true");

      // That press of 117 left clips mode; pads played while it is held from off make it last only while held.
      assertInOrder(play("BF 75 7F", "99 3C 64", "99 3C 00", "BF 75 00"), SLOTS + ".launch(0)", "out: BF 75 7F", "out: BF 75 00");
   }
}
