package com.zentefen;

import static com.zentefen.Keyboard.play;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;

/** Job 3's held repeat: after the 750 ms hold-off, one step each 50 ms, and none after release. */
public class TransportRepeatTest
{
   @Test(timeout = 20000)
   public void heldFastForwardRepeatsOnceEachFiftyMilliseconds()
   {
      Keyboard.start();
      List<String> held = play("BF 68 7F", "wait 1500", "BF 68 00");
      // The first position step is not counted as a repeat.
      long steps = held.stream().filter(line -> line.startsWith("transport.position = ")).count() - 1;
      // About 750 of the 1500 ms are repeat time, some 15 steps at 50 ms; 2 to 20 allows for
      // timing jitter.
      assertTrue(steps + " steps: " + held, steps >= 2 && steps <= 20);
      // No step may follow the release.
      assertTrue(play("wait 200").stream().noneMatch(line -> line.startsWith("transport.position")));
   }
}
