/*
 * Loads the first ExtensionDefinition registered for java.util.ServiceLoader, as the host would.
 * It then checks the metadata the definition reports: name, vendor, version, id, required API
 * level and port counts.
 */
package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.bitwig.extension.ExtensionDefinition;
import com.bitwig.extension.api.PlatformType;
import com.bitwig.extension.controller.AutoDetectionMidiPortNamesList;
import com.bitwig.extension.controller.ControllerExtensionDefinition;
import java.util.ServiceLoader;
import java.util.UUID;
import org.junit.Test;

/** Job 1: the host finds the definition through the service registration and reads it. */
public class DiscoveryTest
{
   @Test
   public void hostFindsAndReadsTheDefinition()
   {
      ControllerExtensionDefinition d =
         (ControllerExtensionDefinition) ServiceLoader.load(ExtensionDefinition.class).iterator().next();

      assertEquals("Impact LX49+", d.getName());
      assertEquals("Zentefen", d.getHardwareVendor());
      assertEquals("2.1.16", d.getVersion());
      assertEquals(UUID.fromString("cc1bb503-7818-42ce-858b-44cf9554b7df"), d.getId());
      assertEquals(16, d.getRequiredAPIVersion());
      assertEquals(2, d.getNumMidiInPorts());
      assertEquals(1, d.getNumMidiOutPorts());

      AutoDetectionMidiPortNamesList linux = new AutoDetectionMidiPortNamesList();
      d.listAutoDetectionMidiPortNames(linux, PlatformType.LINUX);
      assertEquals(1, linux.getPortNames().size());
      // The Linux auto-detection entry gives two input port names in this order and one output
      // port name, matching the two inputs and one output declared above.
      assertArrayEquals(new String[] { "Impact LX49+ MIDI 2", "Impact LX49+ MIDI 1" }, linux.getPortNames().get(0)[0]);
      assertArrayEquals(new String[] { "Impact LX49+ MIDI 1" }, linux.getPortNames().get(0)[1]);
   }
}
