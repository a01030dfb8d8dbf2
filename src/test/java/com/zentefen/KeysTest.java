package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import java.util.List;
import org.junit.Test;

/** Job 15: the keys' notes, pitch bend, pressure and CC reach the keyboard note input through its masks. */
public class KeysTest
{
   @Test
   public void keysReachTheKeyboardNoteInput()
   {
      Keyboard.start();
      // Lines starting "1:" arrive on input port 1, the Keyboard note input; the others go to the
      // pads.
      List<String> out = play("1: 90 3C 64", "1: 80 3C 00", "1: E0 00 50", "1: D0 40 00", "1: B0 01 20", "1: A0 3C 10");
      assertInOrder(out, "noteInput(Impact LX49+ Keyboard): 90 3C 64", "noteInput(Impact LX49+ Keyboard): 80 3C 00",
         "noteInput(Impact LX49+ Keyboard): E0 00 50", "noteInput(Impact LX49+ Keyboard): D0 40 00",
         "noteInput(Impact LX49+ Keyboard): B0 01 20");
      // Polyphonic pressure (A0) is not let through the masks, so it must not reach the note
      // input.
      Keyboard.assertNone(out, "noteInput(Impact LX49+ Keyboard): A0");
   }
}
