/*
 * Starts the host once, then checks the plugin maps flattened for the controls and the drum map
 * lookup by name.
 */
package com.zentefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentefen.java_sdk_classes.X710DC743B3E26C438;
import com.zentefen.java_sdk_classes.X711C53BE93D3D49BA;
import com.zentefen.java_sdk_classes.X711C6064F3D3C431F;
import org.junit.BeforeClass;
import org.junit.Test;
import standin.Host;

/** The device maps: the plugin maps flattened for the controls, and the drum map lookup. */
public class MapsTest
{
   @BeforeClass
   public static void start()
   {
      Host.start();
      Host.waitMs(300);
   }

   @Test
   public void createVstMapsFlattensRotariesThenFadersAndMaster()
   {
      BitwigMaps.BitwigDeviceMap bolt = X711C53BE93D3D49BA.vstMaps.get(0);
      assertEquals("Bolt", bolt.name);
      assertEquals(1315073900, bolt.vst2_id);
      assertEquals(17, bolt.paramMappings.length);
      assertEquals("1558322008", bolt.paramMappings[0].ID);
      assertEquals("857961788", bolt.paramMappings[X711C53BE93D3D49BA.firstFader].ID);
      // The master fader's entry keeps index 38 in the flattened list.
      assertEquals(38, bolt.paramMappings[X711C53BE93D3D49BA.firstMasterFader].index);
      // params has one entry per flattened mapping, 17 like paramMappings.
      assertEquals(17, bolt.params.size());
      assertTrue(X710DC743B3E26C438.thirdPartyMaps.isEmpty());
   }

   @Test
   public void checkForDrumMapFindsTheMapByItsWholeName()
   {
      X711C6064F3D3C431F.checkForDrumMap("Drum Machine");
      assertEquals(0, X711C6064F3D3C431F.currentDrumMapIndex);
      X711C6064F3D3C431F.checkForDrumMap("Drum");
      // A partial name finds no map and sets the index to -1, so an earlier match does not linger.
      assertEquals(-1, X711C6064F3D3C431F.currentDrumMapIndex);
   }
}
