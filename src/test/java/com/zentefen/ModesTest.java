/*
 * Plays each mode button as a tap, as a tap with 6C held and as a press held over one second, and
 * checks that the DAW calls, LED and status lines appear in order.
 */
package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 5: the mode buttons, their shift and hold functions and the page LEDs. */
public class ModesTest
{
   static final String STATUS_2 = "out: F0 00 01 77 7F 01 09 00 01 00 01 02 72 F7";

   @Test
   public void modeButtonsSwitchModesAndPanels()
   {
      Keyboard.start();
      // The wait 1100 keeps the third press down longer than a second, so its effect comes after
      // the tapped ones.
      assertInOrder(play("BF 71 7F", "BF 71 00", "BF 6C 7F", "BF 71 7F", "BF 71 00", "BF 71 7F", "wait 1100", "BF 71 00", "BF 6C 00"),
         "out: BF 77 01", "out: BF 77 10", "application.toggleMixer()", "application.panelLayout = MIX");

      assertInOrder(play("BF 72 7F", "BF 72 00", "BF 6C 7F", "BF 72 7F", "BF 72 00", "BF 72 7F", "wait 1100", "BF 72 00", "BF 6C 00"),
         STATUS_2, "cursorDevice.selectDevice(cursorTrack.PrimaryInstrument)", "application.toggleDevices()",
         "out: BF 77 00", "out: BF 77 11", "cursorDevice.isWindowOpen = true");

      assertInOrder(play("BF 73 7F", "BF 73 00", "BF 41 7F", "BF 41 00"),
         STATUS_2, "out: F0 00 01 77 7F 01 09 00 01 00 01 00 74 F7");
   }
}
