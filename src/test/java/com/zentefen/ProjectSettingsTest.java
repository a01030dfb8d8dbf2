/*
 * Checks two document settings: with clip record mode on, the record button selects and launches
 * slot 1 after the filled and selected slot 0, and starts playback; with auto-trim on, ending a
 * recording sets the loop length.
 */
package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 13: "Clip Record Mode" records into the next empty slot; "Auto-Trim" cuts a recording to whole bars. */
public class ProjectSettingsTest
{
   @Test
   public void clipRecordModeAndAutoTrim()
   {
      Keyboard.start();
      assertInOrder(play("daw documentState.Clip_Record_Mode On", "daw trackBank.sceneBank.itemCount 4",
            "daw trackBank[0].clipLauncherSlotBank[0].hasContent true", "daw trackBank[0].clipLauncherSlotBank[0].isSelected true",
            "BF 6B 7F", "BF 6B 00"),
         "trackBank[0].clipLauncherSlotBank.select(1)", "trackBank[0].clipLauncherSlotBank.launch(1)", "transport.isPlaying = true");

      play("daw documentState.Auto-Trim_Recorded_Clips On", "daw cursorClip.clipLauncherSlot.isRecording true");
      for (int beat = 1; beat <= 10; beat++)
         play("daw transport.position " + beat);
      // The trim is only expected after the 200 ms wait that follows the end of recording.
      assertInOrder(play("daw cursorClip.clipLauncherSlot.isRecording false", "wait 200"), "cursorClip.loopLength = 8.0");
   }
}
