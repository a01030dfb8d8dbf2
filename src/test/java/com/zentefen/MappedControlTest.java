/*
 * With Polysynth selected, the master fader on CC 0x2E drives the map's OUTPUT while only
 * Faders[0] is named, and drives Faders[8] once that control has a name. Buttons 0x2F and 0x30
 * write nothing to the device.
 */
package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.assertNone;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 8's choice between the cursor device's page and its map: the control it drives decides. */
public class MappedControlTest
{
   @Test
   public void masterFaderChecksItsOwnControlAndButtonsHaveNoMap()
   {
      Keyboard.start();
      play("daw cursorDevice.exists true", "daw cursorDevice.name Polysynth");
      assertInOrder(play("daw cursorDevice.remoteControls(Faders)[0].name Attack", "BF 2E 00", "BF 2E 40"),
         "cursorDevice.bitwig(a9ffacb5-33e9-4fc7-8621-b1af31e410ef).OUTPUT = 0.5");
      assertInOrder(play("daw cursorDevice.remoteControls(Faders)[8].name Volume", "BF 2E 00", "BF 2E 7F"),
         "cursorDevice.remoteControls(Faders)[8] = 1.0");

      assertNone(play("BF 2F 7F", "BF 2F 00", "BF 30 7F", "BF 30 00"), "cursorDevice.");
   }
}
