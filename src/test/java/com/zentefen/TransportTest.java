/*
 * Taps the transport buttons and checks that each DAW change is echoed on its LED, holds fast
 * forward for a second to get the repeat, and plays buttons again with 6C held for their second
 * functions.
 */
package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Job 3: the transport buttons, their LEDs, the held repeat and the shift functions. */
public class TransportTest
{
   @Test
   public void transportButtonsDriveTheDawAndItsStateLightsThem()
   {
      Keyboard.start();
      assertInOrder(play("BF 65 7F", "BF 65 00", "BF 66 7F", "BF 66 00", "BF 6A 7F", "BF 6A 00",
            "BF 69 7F", "BF 69 00", "BF 6B 7F", "BF 6B 00"),
         "transport.isMetronomeEnabled = true", "out: BF 65 01",
         "transport.isArrangerLoopEnabled = true", "out: BF 66 01",
         "transport.isPlaying = true", "out: BF 69 00", "out: BF 6A 01",
         "transport.isPlaying = false", "out: BF 69 01", "out: BF 6A 00",
         "transport.isArrangerRecordEnabled = true", "out: BF 6B 01");

      // Fast forward held past 750 ms repeats.
      List<String> held = play("BF 68 7F", "wait 1000", "BF 68 00");
      // A position of 3.0 is expected only because the hold outlasts the 750 ms repeat hold-off.
      assertTrue(held.toString(), held.contains("transport.position = 3.0"));

      // Setting inPosition to 2 first gives the 2.0 that the shifted buttons then write to
      // position and outPosition.
      assertInOrder(play("daw transport.inPosition 2", "BF 6C 7F", "BF 66 7F", "BF 66 00",
            "BF 68 7F", "BF 68 00", "BF 69 7F", "BF 69 00", "BF 6A 7F", "BF 6A 00", "BF 6B 7F", "BF 6B 00", "BF 6C 00"),
         "transport.position = 2.0", "transport.outPosition = 2.0", "application.undo()",
         "transport.isMetronomeEnabled = false", "application.recordQuantizationGrid = 1/16");
   }
}
