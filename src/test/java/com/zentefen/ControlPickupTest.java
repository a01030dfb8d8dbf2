/*
 * Exercises ControlPickup's state per control number. update takes the control, its MIDI value,
 * the DAW's value and a flag, and returns MUTED, LOW, HIGH or ACTIVE. The state is static, so each
 * test first turns pickup ON and resets every control.
 */
package com.zentefen;

import static org.junit.Assert.assertEquals;

import com.zentefen.ControlPickup.State;
import org.junit.Before;
import org.junit.Test;

/** ControlPickup: a control takes over only once it reaches or crosses the DAW's value. */
public class ControlPickupTest
{
   @Before
   public void muteAll()
   {
      ControlPickup.pickupMode = ControlPickup.Mode.ON;
      ControlPickup.resetAll();
   }

   @Test
   public void aMutedControlWithinThreeStepsOfTheDawValueIsActive()
   {
      assertEquals(State.ACTIVE, ControlPickup.update(1, 63, 60, false));
      ControlPickup.reset(1);
      // 56 is four below 60, one step outside the window of three that made 63 active.
      assertEquals(State.LOW, ControlPickup.update(1, 56, 60, false));
   }

   @Test
   public void aLowControlStaysLowUntilItCrossesTheDawValue()
   {
      assertEquals(State.LOW, ControlPickup.update(2, 10, 60, false));
      assertEquals(State.LOW, ControlPickup.update(2, 55, 60, false));
      assertEquals(State.ACTIVE, ControlPickup.update(2, 61, 60, false));
      // At the top end reaching the value is enough; DAW values above 127 count as 127.
      assertEquals(State.LOW, ControlPickup.update(3, 100, 200, false));
      assertEquals(State.ACTIVE, ControlPickup.update(3, 127, 200, false));
   }

   @Test
   public void aHighControlStaysHighUntilItCrossesTheDawValue()
   {
      assertEquals(State.HIGH, ControlPickup.update(4, 120, 60, false));
      // Coming from above, equalling the DAW value is not enough; the control must go below it.
      assertEquals(State.HIGH, ControlPickup.update(4, 60, 60, false));
      assertEquals(State.ACTIVE, ControlPickup.update(4, 59, 60, false));
      assertEquals(State.HIGH, ControlPickup.update(5, 20, -5, false));
      // A negative DAW value counts as 0, so reaching 0 is enough at the bottom end.
      assertEquals(State.ACTIVE, ControlPickup.update(5, 0, -5, false));
   }

   @Test
   public void theHoldCountKeepsAnActiveControlActiveUntilItRunsOut()
   {
      assertEquals(State.ACTIVE, ControlPickup.update(6, 60, 60, false));
      assertEquals(State.ACTIVE, ControlPickup.update(6, 90, 60, true));
      ControlPickup.tick();
      ControlPickup.tick();
      ControlPickup.tick();
      // After three ticks the hold that kept the jump to 90 active has run out, and the same jump
      // now reports MUTED.
      assertEquals(State.MUTED, ControlPickup.update(6, 90, 60, true));
   }

   @Test
   public void withPickupOffEveryControlIsActive()
   {
      ControlPickup.pickupMode = ControlPickup.Mode.OFF;
      assertEquals(State.ACTIVE, ControlPickup.update(7, 0, 127, false));
   }
}
