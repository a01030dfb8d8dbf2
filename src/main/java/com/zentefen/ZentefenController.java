/*
 * Holds the static identity and port data that ZentefenControllerDefinition copies when it loads.
 * defineMidiPorts gives the input count and then the output count (2 and 1). Each platform array
 * holds input names at index 0 and output names at index 1, and the list lengths match those
 * counts.
 */
package com.zentefen;

public class ZentefenController {

    static final int     apiVersion = 16;
    /**
     * Must parse with UUID.fromString, because the definition converts it during static
     * initialisation; a malformed string fails class loading.
     */
    static final String  UUID = "cc1bb503-7818-42ce-858b-44cf9554b7df";
    static final String  manufacturer = "Zentefen";
    static final String  name = "Impact LX49+";
    static final String  version = "2.1.16";
    static final String helpFilePath = "https://nektartech.com/download/using_impact_lx_plus_with_bitwig";

    static final int []    defineMidiPorts = {2, 1}; 
    static final String [][] windowsMidiPorts = { { "MIDIIN2 (Impact LX49+)", "Impact LX49+" }, { "Impact LX49+" }};
    static final String [][] macMidiPorts = { { "Impact LX49+ MIDI2", "Impact LX49+ MIDI1" }, { "Impact LX49+ MIDI1" }};
    static final String [][] linuxMidiPorts = { { "Impact LX49+ MIDI 2", "Impact LX49+ MIDI 1" }, { "Impact LX49+ MIDI 1" }};

    /**
     * Package-private and not read by the other code in this package.
     */
    static final boolean     hasKeys = true;
	

}
