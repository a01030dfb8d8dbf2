/*
 * Checks how a CC becomes an action. ccToName gives the base name, checkModifiers replaces it
 * according to what is held, and dispatchControl runs the handler for that name. The held state is
 * static across X710AB43A13E57BEFB, X7116A57C03D98905C and PadState, so each test sets what it
 * needs and releaseAll clears it afterwards.
 */
package com.zentefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.PadState;
import java.util.List;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Host;

/** How a CC becomes an action: names, modifiers in their order of precedence, dispatch, switches. */
public class ControlRulesTest
{
   @BeforeClass
   public static void start()
   {
      Host.start();
      Host.waitMs(300);
   }

   @After
   public void releaseAll()
   {
      X710AB43A13E57BEFB.instButtonValue = 0;
      PadState.SCENES = false;
      PadState.heldPad = -1;
      X7116A57C03D98905C.clipsHeld = 0;
      X7116A57C03D98905C.scenesHeld = 0;
      // Each modifier is an int pair whose second element holds its current value; setting it to 0
      // releases the modifier.
      for (int[] modifier : X710AB43A13E57BEFB.modifiers)
         modifier[1] = 0;
   }

   @Test
   public void ccToNameNamesTheTransportAndNavigationControls()
   {
      assertEquals("loop", X71198B79E3D6A5252.ccToName(102));
      assertEquals("stop", X71198B79E3D6A5252.ccToName(105));
      assertEquals("prev_track", X71198B79E3D6A5252.ccToName(109));
      assertEquals("next_patch", X71198B79E3D6A5252.ccToName(112));
      assertEquals("selectedTrack", X71198B79E3D6A5252.ccToName(20));
      // A CC without a name gives an empty string, which dispatchControl ignores.
      assertEquals("", X71198B79E3D6A5252.ccToName(90));
   }

   @Test
   public void theInstrumentButtonWinsThenTheHeldScene()
   {
      X710AB43A13E57BEFB.instButtonValue = 127;
      PadState.SCENES = true;
      PadState.heldPad = 2;
      X710AB43A13E57BEFB.modifiers[0][1] = 127;
      // The instrument button, a held scene pad and the first modifier are all set, yet the
      // button's names come back.
      assertEquals("prev_device", X710AB43A13E57BEFB.checkModifiers(103, "rewind"));
      assertEquals("undo", X710AB43A13E57BEFB.checkModifiers(105, "stop"));

      X710AB43A13E57BEFB.instButtonValue = 0;
      // With the button released, the held scene pad decides over the first modifier.
      assertEquals("next_color", X710AB43A13E57BEFB.checkModifiers(104, "forward"));
   }

   @Test
   public void heldScenesOutrankHeldClipsAndAHeldModifierOutranksBoth()
   {
      X7116A57C03D98905C.clipsHeld = 1;
      assertEquals("quantizeClip", X710AB43A13E57BEFB.checkModifiers(102, "loop"));
      X7116A57C03D98905C.scenesHeld = 1;
      // For loop, held scenes replace the held-clips name, and a held modifier then replaces both.
      assertEquals("X711A627F73D5C7358FromLoop", X710AB43A13E57BEFB.checkModifiers(102, "loop"));
      X710AB43A13E57BEFB.modifiers[0][1] = 127;
      assertEquals("gotoL", X710AB43A13E57BEFB.checkModifiers(102, "loop"));
   }

   @Test
   public void onlyTheFirstHeldModifierApplies()
   {
      X710AB43A13E57BEFB.modifiers[1][1] = 127;
      assertEquals("master", X710AB43A13E57BEFB.checkModifiers(20, "selectedTrack"));
      // The second modifier has no name for CC 109, so the base name stays; once the first
      // modifier is also held, it is checked first and wins.
      assertEquals("prev_track", X710AB43A13E57BEFB.checkModifiers(109, "prev_track"));
      X710AB43A13E57BEFB.modifiers[0][1] = 127;
      assertEquals("bankDown", X710AB43A13E57BEFB.checkModifiers(109, "prev_track"));
   }

   @Test
   public void dispatchControlRunsTheNamedHandlerAndIgnoresUnknownNames()
   {
      int from = Host.output.size();
      X71198B79E3D6A5252.dispatchControl("play", 127);
      // play at 0 runs nothing; only the press at 127 writes to the transport.
      X71198B79E3D6A5252.dispatchControl("play", 0);
      X71198B79E3D6A5252.dispatchControl("", 127);
      // An unknown name produces no output and no error.
      X71198B79E3D6A5252.dispatchControl("zoomIn", 127);
      X71198B79E3D6A5252.dispatchControl("undo", 127);
      List<String> out = Host.output.subList(from, Host.output.size());
      assertEquals(List.of("transport.isPlaying = true", "application.undo()"), out);
   }

   @Test
   public void continuousControlsAreNoSwitches()
   {
      for (int cc : new int[] { 12, 19, 20, 30, 37, 38, 46, 56, 63 })
         assertFalse("CC " + cc, X7116A57C03D98905C.isSwitch(cc));
      for (int cc : new int[] { 21, 29, 47, 55, 105, 108 })
         assertTrue("CC " + cc, X7116A57C03D98905C.isSwitch(cc));
   }
}
