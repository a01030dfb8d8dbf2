/*
 * Holds parameter and plugin mapping records, plus a registry of drum pad maps. initialize puts
 * one preset into drumDeviceMaps, and checkForDrumMap then searches that list by name and records
 * the match in currentDrumMapIndex. Because DrumPadMap's fields are static, the drum state is one
 * shared set of values reached through any DrumPadMap reference.
 */
package com.zentefen;

import java.util.ArrayList;
import java.util.List;

public class DeviceMaps {
	protected DeviceMaps() {
		super();
	}
	
	/**
	 * An ID of -1 or an index of -1 means that identifier was not supplied.
	 */
	static public class Param 
	{
		public final int index;
		public final String name;
		public final int au_index;
		public final int vst3_index;
		public final long VST3_ID;
		public final long AU_ID;
			
		/**
		 * Argument order differs from field order: v is VST3_ID, vi is vst3_index, ai is au_index,
		 * and the trailing i is AU_ID.
		 */
		Param( String n, int idx, long v, int vi, int ai, long i )
		{
		    VST3_ID = v;
		    AU_ID = i;
		    index = idx;
			au_index = ai;
			vst3_index = vi;
		    name = n;
		}
		
		Param( String n, int idx, long v, int vi, int ai )
		{
		    VST3_ID = v;
			AU_ID = -1;
		    index = idx;
			au_index = ai;
			vst3_index = vi;
		    name = n;
		}

		Param( String n, int idx  )
		{
			VST3_ID = -1;
			AU_ID= -1;
		    index = idx;
		    name = n;
			
			au_index = -1;
			vst3_index = -1;
		}
	}
	
	/**
	 * Each constructor fills the identifiers it does not take with "" for strings or -1 for
	 * vst2_id. The four mapping arrays are stored as passed.
	 */
	static public class PluginMap
	{
		public final String name;
		final public String manufacturer;
		final public String au_manID;
		final public String au_instID;
		final public String au_productID;
		public final String vst3_id;
		public final int vst2_id;
		public final Param[] rotaryMappings;
		public final Param[] pluginButtonMappings;
		public final Param[] faderMappings;
		public final Param[] faderButtonMappings;
		
		PluginMap( String s, String m, String auM, String auI, String auPrd, String id, int vstId, Param[] rm, Param[] pb, Param[] fm, Param[] bm ) {
			name = s;
			manufacturer = m;
			
			au_manID = auM;
			au_instID = auI;
			au_productID = auPrd;
			vst3_id = id;
			vst2_id = vstId;
			rotaryMappings = rm;
			pluginButtonMappings = pb;
			faderMappings = fm;
			faderButtonMappings = bm;
		}

		PluginMap( String s, String m, String id, int vstId, Param[] rm, Param[] pb, Param[] fm, Param[] bm )
		{
			name = s;
			manufacturer = m;
			
			au_manID = "";
			au_instID = "";
			au_productID = "";
			vst3_id = id;
			vst2_id = vstId;
			rotaryMappings = rm;
		    pluginButtonMappings = pb;
			faderMappings = fm;
			faderButtonMappings = bm;
		}

		PluginMap( String s, String m, String id, Param[] rm, Param[] pb, Param[] fm, Param[] bm )
		{
			name = s;
			manufacturer = m;
			
			au_manID = "";
			au_instID = "";
			au_productID = "";
			vst3_id = id;
			vst2_id = -1;
			rotaryMappings = rm;
		    pluginButtonMappings = pb;
			faderMappings = fm;
			faderButtonMappings = bm;
		}

		PluginMap( String s, String m, int vstId, Param[] rm, Param[] pb, Param[] fm, Param[] bm )
		{
			name = s;
			manufacturer = m;
			
			au_manID = "";
			au_instID = "";
			au_productID = "";
			vst3_id = "";
			vst2_id = vstId;
			rotaryMappings = rm;
			pluginButtonMappings = pb;
			faderMappings = fm;
			faderButtonMappings = bm;
		}
	}

	/**
	 * Every field is static, so all instances, including each entry of drumDeviceMaps, read and
	 * write the same values.
	 */
	static public class DrumPadMap
	{
		static public String name = "";
		static public int rootNote = 0;
		static public int totalNotes = 128;
		static public int lowestNote = 0;
		static public boolean drumRack = false;
		/**
		 * These arrays have 128 slots, matching the default totalNotes.
		 */
		static public int[] drumMuteCtrls = new int[128];
		static public int[] drumSoloCtrls = new int[128];
		static public int[] pads = new int[128];
		static public int drumOffset = 0;
		static public boolean hasFixedPadBank = false;
		static public boolean hasFixedNotes = false;
		static public boolean bankInReverse = false;
		static public boolean supportsTranspose = false;
		static public boolean hasSetupOptions = false;
		static public boolean hasPluginCtrls = false;
		static public boolean hasMixer = false;
		static public boolean hasSendFx = false;
		static public boolean hasBrowser = false;
		static public boolean hasRepeat = false;
	}

	static public List<DrumPadMap> drumDeviceMaps = new ArrayList<>();
	static public int currentDrumMapIndex = -1;
	static public DrumPadMap currentDrumMap = new DrumPadMap();

	/**
	 * Sets currentDrumMapIndex to the first entry whose name equals deviceName, and leaves it -1
	 * when nothing matches or the list is empty. A null deviceName is passed to equals and matches
	 * no entry.
	 */
	static public void checkForDrumMap( String deviceName ) {
		currentDrumMapIndex = -1;

		for( int dmIdx=0; dmIdx<drumDeviceMaps.size(); dmIdx++ ) {
			DrumPadMap map = drumDeviceMaps.get( dmIdx );

			if( map.name.equals( deviceName ) ) {
				currentDrumMapIndex = dmIdx;
				break;
			}
		}
	}

    /**
     * Each call appends currentDrumMap again, so calling it twice leaves duplicate entries.
     * checkForDrumMap finds nothing until this has run.
     */
    static public void initialize() {
		// initializing presets drum mappings
		currentDrumMap.name = "Drum Machine";
		currentDrumMap.drumRack = true;
		currentDrumMap.rootNote = 36;
		drumDeviceMaps.add( currentDrumMap );
    }
}
