/*
 * Tests X711F645A63D0CAE33's instance handling, with its static flags reset before each test. It
 * covers reading an id from a parameter name, sending and reading ids as 7-bit bytes in SysEx, and
 * a lock that keeps the locked id.
 */
package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X711F645A63D0CAE33;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/**
 * InstanceManager with its guard setting off (its default before this keyboard's settings are
 * defined): the switcher's status, ids and lock.
 */
public class InstanceManagerTest
{
   @Before
   public void unlocked()
   {
      X711F645A63D0CAE33.LOCKED = false;
      X711F645A63D0CAE33.ACTIVE = false;
      X711F645A63D0CAE33.LOCKED_INSTANCE_ID = 0;
      // Emptying the SysEx queue makes the next send land in slot 0, which the id test reads.
      Arrays.fill(Midi.sysExQueue, null);
   }

   @Test
   public void checkStatusReadsTheInstanceIdFromTheParameterName()
   {
      assertTrue(X711F645A63D0CAE33.check_status("Out_{nkid:300}"));
      assertEquals(300, X711F645A63D0CAE33.INSTANCE_ID);
      assertFalse(X711F645A63D0CAE33.check_status("Out"));
      // A name without the id pattern returns false and sets the id back to 0.
      assertEquals(0, X711F645A63D0CAE33.INSTANCE_ID);
   }

   @Test
   public void instanceIdsTravelAsBase128BytesBothWays()
   {
      X711F645A63D0CAE33.set_instance_active(300);
      assertArrayEquals(new byte[] { (byte) 0xF0, 0, 1, 0x77, 0x7F, 1, 0x0F, 0, 1, 1, 2, 44, 2, 0x3E, (byte) 0xF7 },
         Midi.sysExQueue[0]);
      // Ids go low byte first in 7-bit units: 44 + 2 × 128 = 300.
      assertEquals(300, X711F645A63D0CAE33.calculate_instance_id(2, new int[] { 44, 2 }));

      // This message differs from the accepted one only at its eighth byte, 11 against 12, and is
      // refused.
      assertFalse(X711F645A63D0CAE33.check_for_msg(new int[] { 0xF0, 0, 1, 0x77, 0x7F, 1, 0x0C, 11, 0, 1, 1, 5, 0xF7 }, 13));
      assertTrue(X711F645A63D0CAE33.check_for_msg(new int[] { 0xF0, 0, 1, 0x77, 0x7F, 1, 0x0C, 12, 0, 1, 2, 44, 2, 0xF7 }, 14));
      assertEquals(300, X711F645A63D0CAE33.INSTANCE_ID);
      assertTrue(X711F645A63D0CAE33.ACTIVE);
      assertEquals(4, X7116A57C03D98905C.currentMode);
   }

   @Test
   public void aLockKeepsTheLockedInstance()
   {
      int[] lock = { 0xF0, 0, 1, 0x77, 0x7F, 1, 0x0C, 12, 0, 0, 0, 1, 0, 0, 0xF7 };
      assertTrue(X711F645A63D0CAE33.check_for_msg(lock, lock.length - 1));
      assertTrue(X711F645A63D0CAE33.LOCKED);
      assertEquals(7, X711F645A63D0CAE33.calculate_instance_id(1, new int[] { 7 }));
      X711F645A63D0CAE33.set_instance(9);
      // While LOCKED, set_instance(9) leaves the id at 7.
      assertEquals(7, X711F645A63D0CAE33.INSTANCE_ID);

      // Byte 11 carries the lock flag; resending the message with it at 0 unlocks, so
      // set_instance(9) then takes effect.
      lock[11] = 0;
      X711F645A63D0CAE33.check_for_msg(lock, lock.length - 1);
      X711F645A63D0CAE33.set_instance(9);
      assertEquals(9, X711F645A63D0CAE33.INSTANCE_ID);
   }
}
