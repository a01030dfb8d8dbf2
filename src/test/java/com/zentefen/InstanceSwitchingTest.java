/*
 * After Keyboard.start the guard is on, so a switcher SysEx message and an instance id in a plugin
 * parameter name produce no output. They also leave ACTIVE false and currentMode unchanged, and
 * check_for_msg refuses a message that InstanceManagerTest sees accepted.
 */
package com.zentefen;

import static com.zentefen.Keyboard.play;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.X711F645A63D0CAE33;
import java.util.List;
import org.junit.Test;

/** Job 14: on this keyboard X710D854AE3E2A0F2A turns instance switching off at its guards. */
public class InstanceSwitchingTest
{
   @Test
   public void switcherMessagesAndPluginNamesSendNothing()
   {
      Keyboard.start();
      byte mode = X7116A57C03D98905C.currentMode;
      List<String> out = play("F0 00 01 77 7F 01 0C 0C 00 01 01 2C F7",
         "daw cursorDevice.vst3(5653546E656B726E656B746172696E65).48.name Out_{nkid:300}");
      assertTrue(out.toString(), out.isEmpty());
      assertFalse(X711F645A63D0CAE33.ACTIVE);
      assertEquals(mode, X7116A57C03D98905C.currentMode);
      assertFalse(X711F645A63D0CAE33.check_for_msg(new int[] { 0xF0, 0, 1, 0x77, 0x7F, 1, 0x0C, 12, 0, 1, 1, 44, 0xF7 }, 13));
   }
}
