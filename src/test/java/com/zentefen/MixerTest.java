package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import java.util.List;
import org.junit.Test;

/** Job 6: faders, pan knobs, the Smart sub-page and the selected track and master fader. */
public class MixerTest
{
   @Test
   public void mixerControlsPickUpAndDriveTheBankedTracks()
   {
      Keyboard.start();
      // Fader 2 starts above the track's volume: it takes over only once it crosses it.
      List<String> fader = play("BF 0D 40", "BF 0D 00", "BF 0D 20");
      // The 40 lies above the track's volume and is ignored; 00 crosses it and is applied as 0.0,
      // and then 20 gives 0.25.
      assertInOrder(fader, "out: F0 00 01 77 7F 01 06 00 01 01 01 03 73 F7", "trackBank2[1].volume = 0.0", "trackBank2[1].volume = 0.25");
      // The first message alone must not move the track.
      Keyboard.assertNone(fader.subList(0, 1), "trackBank2");

      // Pan at 40 is the centre, 0.5; after 77 is tapped, knob 1F drives the second remote
      // control, with 20 giving 0.25.
      assertInOrder(play("BF 1E 00", "BF 1E 40", "BF 77 7F", "BF 77 00", "BF 1F 00", "BF 1F 20"),
         "trackBank2[0].pan = 0.5", "cursorDevice.remoteControls[1] = 0.25");

      // 14 drives the cursor track (50 gives 80/128 = 0.625); with shift held it drives the
      // master, which picks up at the DAW's 0.5 and then follows 60 to 0.75.
      assertInOrder(play("BF 14 00", "BF 14 50", "daw masterTrack.volume 0.5", "BF 6C 7F", "BF 14 40", "BF 14 60", "BF 6C 00"),
         "cursorTrack.volume = 0.625", "masterTrack.volume = 0.5", "masterTrack.volume = 0.75");
   }
}
