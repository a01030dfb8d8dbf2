package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 4: tracks, the track bank, presets through the browser and devices. */
public class NavigationTest
{
   @Test
   public void navigatesTracksBankPresetsAndDevices()
   {
      Keyboard.start();
      // With shift held, the same two buttons scroll the track bank by 8 and back instead of
      // selecting tracks.
      assertInOrder(play("BF 6D 7F", "BF 6D 00", "BF 6E 7F", "BF 6E 00",
            "BF 6C 7F", "BF 6D 7F", "BF 6D 00", "BF 6E 7F", "BF 6E 00", "BF 6C 00"),
         "cursorTrack.selectPrevious()", "cursorTrack.selectNext()",
         "trackBank2.scrollPosition = 8", "trackBank2.scrollPosition = 0");

      // Next preset: armed on press, a step on release; the other button pressed meanwhile commits.
      assertInOrder(play("BF 70 7F", "BF 70 00", "BF 6F 7F", "BF 70 7F", "BF 70 00", "BF 6F 00"),
         "cursorTrack.endOfDeviceChainInsertionPoint.browse()", "browser.selectNextFile()", "browser.commit()");

      // The DAW must first report a device and a next one; with 72 held, 68 selects the next
      // device and 67 browses at the start of the chain.
      assertInOrder(play("daw cursorDevice.exists true", "daw cursorDevice.hasNext true",
            "BF 72 7F", "BF 68 7F", "BF 68 00", "BF 67 7F", "BF 67 00", "BF 72 00"),
         "cursorDevice.selectNext()", "cursorDevice.deviceChain.startOfDeviceChainInsertionPoint.browse()");
   }
}
