package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 12: scenes mode launches, creates, copies, deletes and colours scenes. */
public class ScenesTest
{
   static final String SCENES = "trackBank.sceneBank";

   @Test
   public void padsLaunchAndEditScenes()
   {
      // The blocks share one session, so the scene count and page carry over; 16 scenes give a
      // second page of 8.
      Keyboard.start();
      // Pad 2 (3E) launches and selects scene 1; 68 pressed while the pad is held colours it 1.0
      // 0.0 0.0.
      assertInOrder(play("daw " + SCENES + ".itemCount 2", "daw " + SCENES + "[1].clipCount 2", "BF 76 7F", "BF 76 00",
            "99 3E 64", "BF 68 7F", "BF 68 00", "99 3E 00", "99 3C 64", "99 3C 00"),
         SCENES + ".launch(1)", SCENES + "[1].selectInEditor()", SCENES + "[1].color = 1.0 0.0 0.0", SCENES + ".stop()", "out: BF 76 7F");

      // Under shift the first pad is the source and the second the target: 3E then 3C copies scene
      // 1 into 0, and pad 1 twice deletes scene 0. On page 2, pads 1 and 2 are scenes 8 and 9.
      assertInOrder(play("BF 6C 7F", "99 3E 64", "99 3E 00", "99 3C 64", "99 3C 00", "99 3C 64", "99 3C 00",
            "99 3E 64", "99 3E 00", "99 3E 64", "99 3E 00", "BF 6C 00"),
         SCENES + "[0].copyFrom(" + SCENES + "[1])", SCENES + "[0].deleteObject()", "actions[Create Scene].invoke()");

      // 118 held: scene from playing clips, previous and next scene, launch it, back to the arrangement, clip record mode.
      assertInOrder(play("BF 76 7F", "BF 66 7F", "BF 67 7F", "BF 68 7F", "BF 6A 7F", "BF 69 7F", "BF 6B 7F", "BF 76 00"),
         "actions[Create Scene From Playing Launcher Clips].invoke()", SCENES + "[0].selectInEditor()", SCENES + "[1].selectInEditor()",
         SCENES + "[1].launch()", SCENES + ".returnToArrangement()", "documentState.Clip_Record_Mode = On");

      // 119 held + pad 2 turns to the second page; a copy there takes that page's scenes.
      assertInOrder(play("daw " + SCENES + ".itemCount 16", "BF 76 7F", "BF 76 00", "BF 77 7F", "99 3E 64", "99 3E 00", "BF 77 00",
            "BF 6C 7F", "99 3C 64", "99 3C 00", "99 3E 64", "99 3E 00", "BF 6C 00"),
         SCENES + "[9].copyFrom(" + SCENES + "[8])");
   }
}
