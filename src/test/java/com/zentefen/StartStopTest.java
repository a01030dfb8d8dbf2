package com.zentefen;

import static com.zentefen.Keyboard.assertInOrder;
import static com.zentefen.Keyboard.play;

import static org.junit.Assert.assertArrayEquals;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import org.junit.Test;
import standin.Host;

/** Job 2: the handshake, the setup, the end of the welcome period, the reset and a project's state. */
public class StartStopTest
{
   static final String QUERY = "out: F0 00 01 77 7F 01 05 00 01 0F 01 02 67 F7";
   static final String RESET_1 = "out: F0 00 01 77 7F 01 09 00 00 00 01 00 75 F7";
   static final String RESET_2 = "out: F0 00 01 77 7F 01 05 00 01 0F 01 00 69 F7";

   @Test
   public void startsTranslatesPadsAndResetsOnExitAndProjectClose()
   {
      // Not Keyboard.start, which would clear the setup output asserted below.
      Host.start();
      Host.waitMs(3300);
      // The query and the two setup messages must appear three times, in this order, before the 77
      // LEDs are set.
      assertInOrder(Host.output, QUERY,
         "out: F0 00 01 77 7F 01 05 00 01 11 01 00 67 F7",
         "out: F0 00 01 77 7F 01 05 00 01 12 01 00 66 F7",
         QUERY,
         "out: F0 00 01 77 7F 01 05 00 01 11 01 00 67 F7",
         "out: F0 00 01 77 7F 01 05 00 01 12 01 00 66 F7",
         QUERY,
         "out: BF 77 00", "out: BF 77 10");

      // After the welcome period the pads play drum notes through the note translation.
      assertInOrder(play("99 3C 64"), "noteInput(Impact LX49+ Pads): 99 24 64");

      // Closing the project sends both reset messages; opening it again sends the query.
      assertInOrder(play("daw project.exists false"), RESET_1, RESET_2);
      assertInOrder(play("daw project.exists true"), QUERY);

      // Two tasks queued before one flush each run once.
      int[] runs = new int[2];
      // Two callbacks queued before one flush must each run exactly once, neither dropped nor
      // repeated.
      X7116A57C03D98905C.addScheduledCallback(() -> runs[0]++, 10);
      X7116A57C03D98905C.addScheduledCallback(() -> runs[1]++, 10);
      Host.waitMs(100);
      assertArrayEquals(new int[] {1, 1}, runs);

      // Only output from here on is checked, so the resets from the project close above do not
      // count.
      int from = Host.output.size();
      Host.stop();
      assertInOrder(Host.output.subList(from, Host.output.size()), RESET_1, RESET_2);
   }
}
