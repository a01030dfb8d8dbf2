package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zentefen.java_sdk_classes.X7116B4C493D97B1C4;
import org.junit.Test;

/** ColorUtils: naming RGB colours, the keyboard's colour indices and bytes. */
public class ColorUtilsTest
{
   private static void names(String... pairs)
   {
      for (int i = 0; i < pairs.length; i += 2)
         assertEquals(pairs[i], pairs[i + 1], X7116B4C493D97B1C4.rgbToColorName(pairs[i]));
   }

   @Test
   public void neutralColoursAreNamedByBrightness()
   {
      names("", "", "000000", "black", "808080", "grey", "FFFFFF", "white");
   }

   @Test
   public void redDominantColours()
   {
      names("FF0000", "red", "FF00FF", "magenta", "FF80FF", "magenta2", "FFFF00", "yellow", "FFC000", "amber", "FF6400", "orange");
   }

   @Test
   public void greenDominantColours()
   {
      names("00FF00", "green", "00FFF0", "teal", "00FF80", "green2", "60FF00", "green");
   }

   @Test
   public void blueDominantColours()
   {
      names("0000FF", "blue", "A000FF", "purple", "C080FF", "lavender");
   }

   @Test
   public void lookupColorIndexPairsOffAndOnColours()
   {
      assertEquals(1, X7116B4C493D97B1C4.lookupColorIndex("red", "yellow"));
      assertEquals(3, X7116B4C493D97B1C4.lookupColorIndex("off", "green"));
      assertEquals(11, X7116B4C493D97B1C4.lookupColorIndex("orange", "red"));
      assertEquals(12, X7116B4C493D97B1C4.lookupColorIndex("off", "orange"));
      assertEquals(0, X7116B4C493D97B1C4.lookupColorIndex("off", "yellow"));
      assertEquals(0, X7116B4C493D97B1C4.lookupColorIndex("red", "blue"));
   }

   @Test
   public void translateRgbToBytesScalesTheBrightestChannelTo127()
   {
      assertArrayEquals(new int[] { 127, 0, 0, 127, 49, 0 }, X7116B4C493D97B1C4.translateRgbToBytes("7F0000", "FF6400"));
      assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0x20 }, X7116B4C493D97B1C4.translateRgbToBytes("0", "20"));
   }

   @Test
   public void normalizeColorKeepsFourColoursAndOff()
   {
      assertEquals("yellow", X7116B4C493D97B1C4.normalizeColor("blue_white"));
      assertEquals("red", X7116B4C493D97B1C4.normalizeColor("magenta2"));
      assertEquals("green", X7116B4C493D97B1C4.normalizeColor("red_green"));
      assertEquals("red", X7116B4C493D97B1C4.normalizeColor("pink"));
      assertEquals("yellow", X7116B4C493D97B1C4.normalizeColor("lavender"));
      assertEquals("off", X7116B4C493D97B1C4.normalizeColor("off"));
      assertEquals("orange", X7116B4C493D97B1C4.normalizeColor("brown"));
   }
}
