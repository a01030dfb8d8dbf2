package com.zentefen;

import static org.junit.Assert.assertEquals;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import java.util.List;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Host;

/** Paging the clip and scene banks, and trimming a recording to whole bars. */
public class BankRulesTest
{
   @BeforeClass
   public static void start()
   {
      Host.start();
      Host.waitMs(300);
   }

   @Before
   public void firstPage()
   {
      X7116A57C03D98905C.bankPage = 0;
      X7116A57C03D98905C.sceneCount = 20;
      Host.input("daw cursorTrack.clipLauncherSlotBank.scrollPosition 0");
   }

   /**
    * Copies the new lines because subList is a live view of Host.output, which later calls keep
    * growing.
    */
   private static List<String> out(Runnable r)
   {
      int from = Host.output.size();
      r.run();
      return List.copyOf(Host.output.subList(from, Host.output.size()));
   }

   @Test
   public void setBankPageScrollsToAnExistingPage()
   {
      // Each page step moves the scroll position by 8, so two steps write 8 then 16 and one step
      // back writes 8.
      assertEquals(List.of("cursorTrack.clipLauncherSlotBank.scrollPosition = 8", "cursorTrack.clipLauncherSlotBank.scrollPosition = 16"),
         out(() -> X7116A57C03D98905C.setBankPage(2)));
      assertEquals(2, X7116A57C03D98905C.bankPage);
      assertEquals(List.of("cursorTrack.clipLauncherSlotBank.scrollPosition = 8"), out(() -> X7116A57C03D98905C.setBankPage(1)));
   }

   @Test
   public void aPagePastTheLastSceneCreatesASceneAndMovesOnePage()
   {
      X7116A57C03D98905C.bankPage = 1;
      // With 20 scenes, page 5 lies past the last scene, so a scene is created and the bank moves
      // just one page, from 1 to 2.
      assertEquals(List.of("actions[Create Scene].invoke()", "cursorTrack.clipLauncherSlotBank.scrollPosition = 8"),
         out(() -> X7116A57C03D98905C.setBankPage(5)));
      assertEquals(2, X7116A57C03D98905C.bankPage);
   }

   @Test
   public void removingTheFirstSceneOfTheLastPageStepsBack()
   {
      X7116A57C03D98905C.sceneCount = 9;
      X7116A57C03D98905C.bankPage = 1;
      // With 8 scenes, page 1 (scenes 8 to 15) is empty, so the page steps back to 0; at 7 scenes
      // it stays at 0.
      X7116A57C03D98905C.sceneCountObserver(8);
      assertEquals(0, X7116A57C03D98905C.bankPage);
      X7116A57C03D98905C.sceneCountObserver(7);
      assertEquals(0, X7116A57C03D98905C.bankPage);
   }

   @Test
   public void launchingPastTheLastSceneUsesTheNextScenesSlot()
   {
      X7116A57C03D98905C.sceneCount = 10;
      X7116A57C03D98905C.bankPage = 1;
      // Page 1 starts at scene 8 and 10 scenes exist, so the created scene is number 10, which is
      // slot 10 - 8 = 2 of this page; that slot is launched instead of slot 5.
      assertEquals(List.of("actions[Create Scene].invoke()", "cursorTrack.clipLauncherSlotBank.launch(2)",
         "cursorTrack.clipLauncherSlotBank.select(2)"), out(() -> X7116A57C03D98905C.launchClip(5)));
   }

   /** What the trim of a recording of this many beats writes to the clip. */
   private static List<String> trimmed(int beats)
   {
      X7116A57C03D98905C.recordedBeats = beats;
      X7116A57C03D98905C.trimRecordedLoop();
      X7116A57C03D98905C.recordedBeats = 0;
      // The trim's writes arrive during the following wait, so they are collected there and
      // filtered to the clip's lines.
      return out(() -> Host.waitMs(300)).stream().filter(line -> line.startsWith("cursorClip.")).toList();
   }

   @Test
   public void trimRecordedLoopCutsToWholeBarsUnlessNearlyABarOverOrShorterThanABar()
   {
      // 10 beats, two 4-beat bars plus 2, is cut to 8; 11 beats (three over) and 2 beats (under a
      // bar) are left alone.
      assertEquals(List.of("cursorClip.loopLength = 8.0"), trimmed(10));
      assertEquals(List.of(), trimmed(11));
      assertEquals(List.of(), trimmed(2));
   }
}
