/*
 * Checks the LedColors helpers by example: naming an RGB hex string, finding an index for an
 * off/on colour pair, turning two hex colours into six bytes, and reducing a colour name to a few
 * basic colours.
 */
package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zentefen.java_sdk_classes.LedColors;
import org.junit.Test;

/** ColorUtils: naming RGB colours, the keyboard's colour indices and bytes. */
public class ColorUtilsTest
{
   /**
    * Reads the arguments as input/expected pairs and uses the input as the failure message, so a
    * failing pair names itself.
    */
   private static void names(String... pairs)
   {
      for (int i = 0; i < pairs.length; i += 2)
         assertEquals(pairs[i], pairs[i + 1], LedColors.rgbToColorName(pairs[i]));
   }

   @Test
   public void neutralColoursAreNamedByBrightness()
   {
      // An empty string comes back empty rather than as a colour.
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
      assertEquals(1, LedColors.lookupColorIndex("red", "yellow"));
      assertEquals(3, LedColors.lookupColorIndex("off", "green"));
      assertEquals(11, LedColors.lookupColorIndex("orange", "red"));
      assertEquals(12, LedColors.lookupColorIndex("off", "orange"));
      assertEquals(0, LedColors.lookupColorIndex("off", "yellow"));
      assertEquals(0, LedColors.lookupColorIndex("red", "blue"));
   }

   @Test
   public void translateRgbToBytesScalesTheBrightestChannelTo127()
   {
      // FF becomes 127 and 0x64 (100) becomes 49, which is 100 × 127 / 255 rounded down, while
      // 0x7F passes as 127.
      assertArrayEquals(new int[] { 127, 0, 0, 127, 49, 0 }, LedColors.translateRgbToBytes("7F0000", "FF6400"));
      // A short hex string fills the low bytes, so 20 lands unscaled as 0x20 in the third byte of
      // the second colour.
      assertArrayEquals(new int[] { 0, 0, 0, 0, 0, 0x20 }, LedColors.translateRgbToBytes("0", "20"));
   }

   @Test
   public void normalizeColorKeepsFourColoursAndOff()
   {
      // Each name is reduced to one of red, yellow, green, orange or off.
      assertEquals("yellow", LedColors.normalizeColor("blue_white"));
      assertEquals("red", LedColors.normalizeColor("magenta2"));
      assertEquals("green", LedColors.normalizeColor("red_green"));
      assertEquals("red", LedColors.normalizeColor("pink"));
      assertEquals("yellow", LedColors.normalizeColor("lavender"));
      assertEquals("off", LedColors.normalizeColor("off"));
      assertEquals("orange", LedColors.normalizeColor("brown"));
   }
}
