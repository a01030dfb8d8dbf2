package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 8: the instrument block drives the cursor device's pages, a device map, or its layers. */
public class InstrumentTest
{
   /**
    * All blocks run in one session, so the device name, pages and hasLayers set earlier stay in
    * force later; Polysynth clears the Default page's name and exists first so its map is driven,
    * and reordering the blocks changes what each control drives.
    */
   @Test
   public void instrumentControlsDrivePagesMapsAndLayers()
   {
      Keyboard.start();
      // Knob 38 and fader 26 go from 00 to 40, giving 0.5 on their pages; button 2F pressed and
      // released sets its Buttons page control to 1.0.
      assertInOrder(play("daw cursorDevice.exists true", "daw cursorDevice.remoteControls(Default)[0].exists true",
            "daw cursorDevice.remoteControls(Default)[0].name Cutoff", "daw cursorDevice.remoteControls(Faders)[0].name Attack",
            "daw cursorDevice.remoteControls(Buttons)[0].name Sync", "daw cursorDevice.remoteControls.pageNames Main,Env",
            "BF 38 00", "BF 38 40", "BF 26 00", "BF 26 40", "BF 2F 7F", "BF 2F 00"),
         "cursorDevice.remoteControls(Default)[0] = 0.5", "cursorDevice.remoteControls(Faders)[0] = 0.5",
         "cursorDevice.remoteControls(Buttons)[0] = 1.0");

      // 119 held with forward: the next remote page; 119 tapped: the other page (default / user).
      assertInOrder(play("BF 77 7F", "BF 68 7F", "BF 68 00", "BF 77 00", "BF 77 7F", "BF 77 00"),
         "cursorDevice.remoteControls.selectedPageIndex = 1", "out: BF 77 00", "out: BF 77 11", "out: BF 77 01", "out: BF 77 10");

      // A built-in device without a page of its own: its map in BitwigMaps.
      assertInOrder(play("daw cursorDevice.remoteControls(Default)[0].name", "daw cursorDevice.remoteControls(Default)[0].exists false",
            "daw cursorDevice.remoteControls.pageNames", "daw cursorDevice.name Polysynth", "BF 39 00", "BF 39 7F"),
         "cursorDevice.bitwig(a9ffacb5-33e9-4fc7-8621-b1af31e410ef).OSCMIX = 1.0");

      // The Bolt plugin's map (ThirdPartyPlugins).
      assertInOrder(play("daw cursorDevice.name Bolt",
            "daw cursorDevice.vst3(ABCDEF019182FAEB4E454B544E626F6C).1558322008.exists true", "BF 38 00", "BF 38 7F"),
         "cursorDevice.vst3(ABCDEF019182FAEB4E454B544E626F6C).1558322008 = 1.0");

      // A layered device: faders drive layer volumes, buttons mute, or solo with 55 held.
      assertInOrder(play("daw cursorDevice.name Layers", "daw cursorDevice.hasLayers true", "daw cursorDevice.remoteControls(Faders)[1].name",
            "BF 27 00", "BF 27 7F", "BF 31 7F", "BF 31 00", "BF 37 7F", "BF 32 7F", "BF 32 00", "BF 37 00", "BF 6C 7F", "BF 37 7F", "BF 37 00", "BF 6C 00"),
         "cursorDevice.layerBank[1].volume = 1.0", "cursorDevice.layerBank[2].mute = true", "cursorDevice.layerBank[3].solo = true",
         "cursorDevice.selectDevice(cursorTrack.PrimaryInstrument)");
   }
}
