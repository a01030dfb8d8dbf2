/*
 * Holds a static list of plugin parameter maps for external plugins. createThirdPartyMaps fills it
 * with one hard-coded DeviceMaps.PluginMap built from identifying strings, a number and four
 * DeviceMaps.Param arrays.
 */
package com.zentefen;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyPlugins {
	protected ThirdPartyPlugins(){
	}

	/**
	 * Shared and never cleared here, so each createThirdPartyMaps call appends another copy of the
	 * same map.
	 */
	public static List<DeviceMaps.PluginMap> thirdPartyMaps = new ArrayList<DeviceMaps.PluginMap>();
	
	/**
	 * The second and fourth parameter arrays are passed empty; each Param carries a label followed
	 * by four numbers taken as they stand.
	 */
	public static void createThirdPartyMaps(){
		
		//**** BOLT MAP *****
		thirdPartyMaps.add( new DeviceMaps.PluginMap(
				"Bolt",
				"Zentefen",
				"NEKT",
				"aumu",
				"Nbol",
				"ABCDEF01-9182-FAEB-4E45-4B544E626F6C",
				1315073900,
				new DeviceMaps.Param[] {
						new DeviceMaps.Param("O1 Detune", 4, 1558322008L, 4, 115),
						new DeviceMaps.Param("O1 Level", 15, 999610456L, 15, 76),
						new DeviceMaps.Param("DYNX Level", 126, 2073889135L, 126, 159),
						new DeviceMaps.Param("X/FM Level", 127, 967550522L, 127, 68),
						new DeviceMaps.Param("O1 Harmonics", 1, 1722593994L, 1, 127),
						new DeviceMaps.Param("O1 R-off", 2, 636130225L, 2, 27),
						new DeviceMaps.Param("ME Snd1", 117, 1799900116L, 117, 135),
						new DeviceMaps.Param("L1 Snd1",  49,  952700525L,  49,  61),
				},
				new DeviceMaps.Param[] {},
				new DeviceMaps.Param[] {
						new DeviceMaps.Param("O1 Attack", 16, 857961788L, 16, 51),
						new DeviceMaps.Param("O1 Decay", 17, 2108141316L, 17, 162),
						new DeviceMaps.Param("O1 Sustain", 18, 861704827L, 18, 53),
						new DeviceMaps.Param("O1 Release", 19, 1884457239L, 19, 147),
						new DeviceMaps.Param("O2 Attack", 39,  857961789L, 39, 52),
						new DeviceMaps.Param("O2 Decay", 40, 2108141317L, 40, 163),
						new DeviceMaps.Param("O2 Sustain", 41, 861704828L, 41, 54),
						new DeviceMaps.Param("O2 Release", 42, 1884457240L, 42, 148),
						new DeviceMaps.Param("Master", 38, 1085811740L, 38, 84),

				},
				new DeviceMaps.Param[] {}
		));
		//**** END BOLT MAP *****
	}
	
}
