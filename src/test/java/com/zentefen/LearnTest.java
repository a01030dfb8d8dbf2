package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import org.junit.Test;

/** Job 9: with shift held a parameter moved in the DAW is queued; the next control drives it. */
public class LearnTest
{
   @Test
   public void nextControlLearnsTheParameterMovedWithShiftHeld()
   {
      // P2, moved in the DAW while shift (6C) was held, is learned rather than P9; knob 38 at 3F
      // and 42 then sets it to 63 and 66 of 128.
      Keyboard.start();
      // P9, missing from the list, reports twice before the learn.
      assertInOrder(play("daw cursorDevice.directParameterIds P1,P2", "daw cursorDevice.directParameters P9 0.2",
            "daw cursorDevice.directParameters P9 0.3", "BF 6C 7F", "daw cursorDevice.directParameters P2 0.5",
            "BF 6C 00", "BF 38 7F", "BF 38 3F", "BF 38 42"),
         "out: BF 6C 01", "out: F0 00 01 77 7F 01 06 00 01 01 01 03 73 F7",
         "cursorDevice.setDirectParameterValueNormalized(P2, 63, 128)", "cursorDevice.setDirectParameterValueNormalized(P2, 66, 128)");
   }
}
