/*
 * Builds and holds, in static lists shared across the program, per-device tables that assign a
 * parameter ID to each control slot. createBitwigMaps appends a fixed set of built-in device
 * entries to bitwigMaps, each laid out as eight rotary IDs, eight fader IDs and one final ID.
 * createVstMaps asks X710DC743B3E26C438 to fill its thirdPartyMaps list, converts each of its
 * entries into the same BitwigDeviceMap shape in vstMaps, and then empties that source list. The
 * static integers at the end record slot offsets, page starts and current or last map positions as
 * shared mutable state that any caller can read or change.
 */
package com.zentefen;

import com.bitwig.extension.controller.api.Parameter;
import com.zentefen.java_sdk_classes.X710DC743B3E26C438;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

import java.util.ArrayList;
import java.util.List;

//==============================================================================
/**
 * The class BitwigMaps is designed to act as a repository for all
 * the information about every device. It has the string ID for the device
 * and an array of the same string IDs for each rotary encoder and fader for that device.
 */
public class BitwigMaps
{
    /**
     * Names one parameter slot: ID is the string under which the parameter is stored, and index is
     * a number carried next to it. Both fields are final, so a slot cannot change once built.
     */
    public static class BitwigParam
    {
        /**
         * Stores both values as given; no check is made on the ID, so an empty string is kept as
         * an ordinary slot value.
         */
        BitwigParam(int idx, final String i)
        {
            ID = i;
            index = idx;
        }

        /**
         * Has the same effect as the two-argument form with an index of 0, which is what every
         * built-in entry in createBitwigMaps passes explicitly.
         */
        BitwigParam(final String i)
        {
            ID = i;
            index = 0;
        }

        /**
         * Parameter ID for this slot: a text ID in the built-in tables, or the decimal text of a
         * numeric ID in maps built by createVstMaps.
         */
        public final String ID;
        /**
         * Zero in every built-in entry; maps built by createVstMaps copy it from the index of the
         * source rotary or fader mapping.
         */
        public final int index;
    }

    /**
     * One device's mapping: its display name, its product ID string, an integer vst2_id, and the
     * ordered slot array. The two Parameter lists start empty and are filled from outside this
     * class.
     */
    public static class BitwigDeviceMap
    {
        /**
         * The slot array is stored by reference rather than copied, so later changes to that array
         * are visible through paramMappings.
         */
        BitwigDeviceMap(final String s, final String id, final int vstId, final BitwigParam[] p)
        {
            name = s;
            product_id = id;
            paramMappings = p;
            vst2_id = vstId;
        }

        /**
         * Display name; it need not be unique, since two built-in entries are both named
         * "Compressor" and differ only in product_id.
         */
        public final String name;
        /**
         * ID string that identifies the device; createVstMaps fills it from the source entry's
         * vst3_id.
         */
        public final String product_id;
        /**
         * -1 for every built-in device; third-party maps take the value from their source entry.
         */
        public final int vst2_id;
        /**
         * Position in this array is the control slot. In the built-in tables, slots 0 to 7 are the
         * rotary section, 8 to 15 the fader section and slot 16 the final entry, which matches
         * firstFader and firstMasterFader below.
         */
        public final BitwigParam[] paramMappings;
        /**
         * Each map gets its own empty list at construction; the field is public and not final, so
         * callers may add to it or replace it.
         */
        public List<Parameter> params = new ArrayList<Parameter>();
        /**
         * A second per-map Parameter list, separate from params, also created empty for every map.
         */
        public List<Parameter> vst2params = new ArrayList<Parameter>();
    }

    /**
     * Starts at -1, which is not a valid position in either list, so the initial value cannot be
     * mistaken for the first entry.
     */
    public static int lastBitwigIndex = -1;
    /**
     * Same -1 starting rule as lastBitwigIndex, kept separately for the third-party list.
     */
    public static int lastVstIndex = -1;
    /**
     * Built-in device maps; entries are only appended, in the order createBitwigMaps adds them, so
     * list positions follow that order.
     */
    public static List<BitwigDeviceMap> bitwigMaps = new ArrayList<BitwigDeviceMap>();
    /**
     * Third-party device maps built by createVstMaps, in the order
     * X710DC743B3E26C438.thirdPartyMaps held them.
     */
    public static List<BitwigDeviceMap> vstMaps = new ArrayList<BitwigDeviceMap>();

    /**
     * Appends twenty-six fixed entries to bitwigMaps without clearing the list first, so each
     * further call adds another full set after the existing ones. Every entry holds seventeen
     * slots: eight rotary, eight fader, one final.
     */
    public static void createBitwigMaps()
    {
        // Every rotary and fader slot here holds an ID, and the final slot is an output ID.
        bitwigMaps.add(new BitwigDeviceMap("Polysynth", "a9ffacb5-33e9-4fc7-8621-b1af31e410ef", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0,"OSC2PITCH"),
                        new BitwigParam(0,"OSCMIX"),
                        new BitwigParam(0,"OSC2_SHAPE"),
                        new BitwigParam(0,"OSC2_SYNC"),
                        new BitwigParam(0,"F1FREQ"),
                        new BitwigParam(0,"F1RESO"),
                        new BitwigParam(0,"FEGDEPTH"),
                        new BitwigParam(0,"PRE-FITLER_GAIN"),
                        // faders
                        new BitwigParam(0,"A"),
                        new BitwigParam(0,"D"),
                        new BitwigParam(0,"S"),
                        new BitwigParam(0,"R"),
                        new BitwigParam(0,"F1A"),
                        new BitwigParam(0,"F1D"),
                        new BitwigParam(0,"F1S"),
                        new BitwigParam(0,"F1R"),
                        new BitwigParam(0,"OUTPUT") }));

        // "OP2_MIX" appears both as the second rotary and as the sixth fader, so two slots of this
        // entry carry the same ID.
        bitwigMaps.add(new BitwigDeviceMap("FM-4", "7a0a94df-3aa4-4bb5-8e24-2511999871ad", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0,"OP2_FREQ_OFFSET"),
                        new BitwigParam(0, "OP2_MIX"),
                        new BitwigParam(0, "OP1_MOD"),
                        new BitwigParam(0, "OP2_MOD"),
                        new BitwigParam(0, "NOISE_CUTOFF"),
                        new BitwigParam(0, "NOISE_Q"),
                        new BitwigParam(0, "NOISE_MIX"),
                        new BitwigParam(0, "N_MOD"),
                        // faders
                        new BitwigParam(0, "AEG_ATTACK"),
                        new BitwigParam(0, "AEG_DECAY"),
                        new BitwigParam(0, "AEG_SUSTAIN"),
                        new BitwigParam(0, "AEG_RELEASE"),
                        new BitwigParam(0, "OP1_MIX"),
                        new BitwigParam(0, "OP2_MIX"),
                        new BitwigParam(0, "OP3_MIX"),
                        new BitwigParam(0, "OP4_MIX"),
                        new BitwigParam(0, "OUTPUT")
                }));

        // Fully populated entry: rotary slots hold pitch, filter and grain IDs, and the fader
        // slots hold amp envelope times, levels and shapes, ending with an output ID.
        bitwigMaps.add(new BitwigDeviceMap("Sampler", "468bc14b-b2e7-45a1-9666-e83117fe404e", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "TRANSPOSE"),
                        new BitwigParam(0, "GLIDE_TIME"),
                        new BitwigParam(0, "SPEED"),
                        new BitwigParam(0, "FORMANT"),
                        new BitwigParam(0, "FILT_FREQ"),
                        new BitwigParam(0, "FILT_RESO"),
                        new BitwigParam(0, "GRAIN_SIZE"),
                        new BitwigParam(0, "PLAYHEAD_MOTION"),
                        // faders
                        new BitwigParam(0, "AMP_ATTACK_TIME"),
                        new BitwigParam(0, "AMP_DECAY_TIME"),
                        new BitwigParam(0, "AMP_SUSTAIN_LEVEL"),
                        new BitwigParam(0, "AMP_RELEASE_TIME"),
                        new BitwigParam(0, "AMP_ATTACK_SHAPE"),
                        new BitwigParam(0, "AMP_DECAY_SHAPE"),
                        new BitwigParam(0, "AMP_HOLD_TIME"),
                        new BitwigParam(0, "AMP_RELEASE_SHAPE"),
                        new BitwigParam(0, "OUTPUT")
                }));

        // The fader section lists the same four envelope IDs twice in a row, so slots 8 to 11 and
        // 12 to 15 carry identical IDs.
        bitwigMaps.add(new BitwigDeviceMap("Phase-4", "252723bf-68a6-4ee6-81f8-95ba4d0fb467",-1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "SHAPE_AMOUNT_2"),
                        new BitwigParam(0, "PM2M"),
                        new BitwigParam(0, "GLOBAL_SHAPE"),
                        new BitwigParam(0, "GLOBAL_MODULATION"),
                        new BitwigParam(0, "FILTER_FREQ"),
                        new BitwigParam(0, "FILTER_RESO"),
                        new BitwigParam(0, "FEG_AMOUNT"),
                        new BitwigParam(0, "FEEDBACK"),
                        // faders
                        new BitwigParam(0, "AEG_ATTACK"),
                        new BitwigParam(0,"AEG_DECAY"),
                        new BitwigParam(0, "AEG_SUSTAIN"),
                        new BitwigParam(0, "AEG_RELEASE"),
                        new BitwigParam(0, "AEG_ATTACK"),
                        new BitwigParam(0, "AEG_DECAY"),
                        new BitwigParam(0, "AEG_SUSTAIN"),
                        new BitwigParam(0, "AEG_RELEASE"),
                        new BitwigParam(0, "OUTPUT")
                }));

        // The fader section repeats the eight rotary IDs in the same order, and the final slot
        // holds "LEVEL_22ND" rather than an output ID, making it the only level ID that appears
        // just once.
        bitwigMaps.add(new BitwigDeviceMap("Organ", "f2dcfe9a-7b66-4c84-984a-b25685a1c21a",-1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "LEVEL_SUB"),
                        new BitwigParam(0, "LEVEL_5TH"),
                        new BitwigParam(0, "LEVEL_PRIMARY"),
                        new BitwigParam(0, "LEVEL_8TH"),
                        new BitwigParam(0, "LEVEL_12TH"),
                        new BitwigParam(0, "LEVEL_15TH"),
                        new BitwigParam(0, "LEVEL_17TH"),
                        new BitwigParam(0, "LEVEL_19TH"),
                        // faders
                        new BitwigParam(0, "LEVEL_SUB"),
                        new BitwigParam(0,"LEVEL_5TH"),
                        new BitwigParam(0, "LEVEL_PRIMARY"),
                        new BitwigParam(0, "LEVEL_8TH"),
                        new BitwigParam(0, "LEVEL_12TH"),
                        new BitwigParam(0, "LEVEL_15TH"),
                        new BitwigParam(0, "LEVEL_17TH"),
                        new BitwigParam(0, "LEVEL_19TH"),
                        new BitwigParam(0, "LEVEL_22ND")
                }));

        // "OUTPUT" sits both in the last rotary slot and in the final slot, while all eight fader
        // slots hold empty IDs.
        bitwigMaps.add(new BitwigDeviceMap("E-Clap", "89eba41d-46d3-4506-8ce6-ba9fe3e3bee4",-1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, "REPEAT_TIME"),
                        new BitwigParam(0, "REPEAT_DURATION"),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0, "FREQ"),
                        new BitwigParam(0, "Q"),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0,"OUTPUT"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"OUTPUT")
                }));

        // Only three of the fader slots hold IDs (positions 8, 9 and 14); the other five are empty
        // strings kept so that later slots stay at their positions.
        bitwigMaps.add(new BitwigDeviceMap("E-Cowbell", "dd594db1-a908-453f-a1b9-0a1b6c4c3b32", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "GEN_PITCH"),
                        new BitwigParam(0, "GEN_MIX"),
                        new BitwigParam(0, "GEN_OFFSET"),
                        new BitwigParam(0, "GEN_SHAPE"),
                        new BitwigParam(0, "FILTER_FREQ"),
                        new BitwigParam(0, "FILTER_RESONANCE"),
                        new BitwigParam(0, "RING_FREQ"),
                        new BitwigParam(0, "RING_MIX"),
                        // faders
                        new BitwigParam(0, "AEG_ATTACK"),
                        new BitwigParam(0, "AEG_DECAY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "OUTPUT")
                }));

        // Same fader pattern as the entry above: IDs in slots 8, 9 and 14, plus a width ID in slot
        // 15, with empty strings in between.
        bitwigMaps.add(new BitwigDeviceMap("E-Hat", "742e4a89-df78-4ca5-b6b0-ca78889d5953", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "HIT_FREQ"),
                        new BitwigParam(0, "HIT_DECAY"),
                        new BitwigParam(0, "HIT_MIX"),
                        new BitwigParam(0, "HIT_MOD_AMOUNT"),
                        new BitwigParam(0, "COM_FREQ"),
                        new BitwigParam(0, "COMB_FEEDBACK"),
                        new BitwigParam(0, "COMB_MIX"),
                        new BitwigParam(0, "HIT_MOD_FREQ"),
                        // faders
                        new BitwigParam(0, "ATTACK"),
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0, "OUTPUT")
                }));

        // Several IDs here appear twice, once among the rotaries and once among the faders, for
        // example "DECAY" at slots 1 and 9 and "VELOCITY_SENSITIVITY" at slots 6 and 14.
        bitwigMaps.add(new BitwigDeviceMap("E-Kick", "c6d5de18-a6f1-4daa-90a9-d9254527601a", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "TUNING"),
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, "PITCH_MOD_AMOUNT"),
                        new BitwigParam(0, "PITCH_MOD_DECAY"),
                        new BitwigParam(0, "TONE"),
                        new BitwigParam(0, "ATTACK_CLICK"),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, "OUTPUT"),
                        // faders
                        new BitwigParam(0, "ATTACK_CLICK"),
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "PITCH_MOD_DECAY"),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"OUTPUT")
                }));

        // The fader section fills slots 8, 9, 10 and 14 and leaves the rest empty; the final slot
        // is the output ID.
        bitwigMaps.add(new BitwigDeviceMap("E-Snare", "db22eb41-c8a0-4055-b617-637614dfa185", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "OSC_1_TUNING"),
                        new BitwigParam(0, "OSC_1_DECAY"),
                        new BitwigParam(0, "OSC_2_TUNINGOFFSET"),
                        new BitwigParam(0, "OSC_2_DECAY"),
                        new BitwigParam(0, "HIGH_CUT"),
                        new BitwigParam(0, "NOISE_Q"),
                        new BitwigParam(0, "OSC_MIX"),
                        new BitwigParam(0, "NOISE_MIX"),
                        // faders
                        new BitwigParam(0, "NOISE_ATTACK"),
                        new BitwigParam(0, "NOISE_DECAY"),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "OUTPUT")
                }));

        // Identical slot layout to the E-Kick entry except that fader slot 13 is empty here
        // instead of holding "PITCH_MOD_DECAY".
        bitwigMaps.add(new BitwigDeviceMap("E-Tom", "b5c7c298-e6af-42b3-8f14-26e25bb72d48", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "TUNING"),
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, "PITCH_MOD_AMOUNT"),
                        new BitwigParam(0, "PITCH_MOD_DECAY"),
                        new BitwigParam(0, "TONE"),
                        new BitwigParam(0, "ATTACK_CLICK"),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, "OUTPUT"),
                        // faders
                        new BitwigParam(0, "ATTACK_CLICK"),
                        new BitwigParam(0, "DECAY"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "VELOCITY_SENSITIVITY"),
                        new BitwigParam(0,""),
                        new BitwigParam(0,"OUTPUT")
                }));

        // Every fader slot holds a distinct EQ-style ID, and "MIX" appears both as the last rotary
        // and as the final slot.
        bitwigMaps.add(new BitwigDeviceMap("Amp", "41be8f3a-6d24-4442-9508-8548dbe62d47", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "DRIVE"),
                        new BitwigParam(0, "SAG"),
                        new BitwigParam(0, "BIAS"),
                        new BitwigParam(0, "CLIP_MODEL"),
                        new BitwigParam(0, "CAB_COLOR"),
                        new BitwigParam(0, "CAB_MIX"),
                        new BitwigParam(0, "GAIN"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, "PRE_HP_FREQ"),
                        new BitwigParam(0, "PRE_MID_FREQ"),
                        new BitwigParam(0, "PRE_MID_GAIN"),
                        new BitwigParam(0,"PRE_LP_FREQ"),
                        new BitwigParam(0, "POST_HP_FREQ"),
                        new BitwigParam(0, "POST_MID_FREQ"),
                        new BitwigParam(0, "POST_MID_GAIN"),
                        new BitwigParam(0, "POST_LP_FREQ"),
                        new BitwigParam(0,"MIX")
                }));

        // Seven fader slots are empty; only slot 15 and the final slot hold IDs, and both repeat
        // IDs already present among the rotaries.
        bitwigMaps.add(new BitwigDeviceMap("Bit-8", "43875255-6f1f-4d54-a5ad-c45bff793477", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "NOISEFLOOR"),
                        new BitwigParam(0, "THRESHOLD"),
                        new BitwigParam(0, "DRIVE_MODE"),
                        new BitwigParam(0, "DRIVE"),
                        new BitwigParam(0, "FREQUENCY"),
                        new BitwigParam(0, "JITTER"),
                        new BitwigParam(0, "STEREO_WIDTH"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "STEREO_WIDTH"),
                        new BitwigParam(0,"MIX")
                }));

        // Same layout as the entry above: eight rotary IDs, seven empty fader slots, then "WIDTH"
        // and "MIX" repeated in the last two slots.
        bitwigMaps.add(new BitwigDeviceMap("Chorus", "d275f9a6-0e4a-409c-9dc4-d74af90bc7ae", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "TIME"),
                        new BitwigParam(0, "RATE"),
                        new BitwigParam(0, "RPHASE"),
                        new BitwigParam(0, "MOD"),
                        new BitwigParam(0, "HIGHCUT"),
                        new BitwigParam(0, "WIDE"),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0,"MIX")
                }));

        // The rotary section repeats the same four-ID group twice, so "MIX" fills four of the
        // eight rotary slots, and every fader slot is empty.
        bitwigMaps.add(new BitwigDeviceMap("Comb", "20e18780-8438-48d3-b234-40dcbaa947b8", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "FREQ"),
                        new BitwigParam(0, "FEEDBACK"),
                        new BitwigParam(0, "MIX"),
                        new BitwigParam(0, "MIX"),
                        new BitwigParam(0, "FREQ"),
                        new BitwigParam(0, "FEEDBACK"),
                        new BitwigParam(0, "MIX"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"MIX")
                }));

        // This entry and the next share the name "Compressor" and identical slot arrays; only
        // their product_id strings differ. Rotary slot 5 is empty.
        bitwigMaps.add(new BitwigDeviceMap("Compressor", "20e18780-8438-48d3-b234-40dcbaa947b8", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "THRESHOLD"),
                        new BitwigParam(0, "RATIO"),
                        new BitwigParam(0, "ATTACK"),
                        new BitwigParam(0, "RELEASE"),
                        new BitwigParam(0, "INPUT"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "MAKEUP_GAIN"),
                        new BitwigParam(0, "OUTPUT"),
                        // faders
                        new BitwigParam(0, "ATTACK"),
                        new BitwigParam(0, "RELEASE"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"OUTPUT")
                }));

        // Second "Compressor" entry, identical to the one above except for its product_id.
        bitwigMaps.add(new BitwigDeviceMap("Compressor", "2b1b4787-8d74-4138-877b-9197209eef0f", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "THRESHOLD"),
                        new BitwigParam(0, "RATIO"),
                        new BitwigParam(0, "ATTACK"),
                        new BitwigParam(0, "RELEASE"),
                        new BitwigParam(0, "INPUT"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "MAKEUP_GAIN"),
                        new BitwigParam(0, "OUTPUT"),
                        // faders
                        new BitwigParam(0, "ATTACK"),
                        new BitwigParam(0, "RELEASE"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"OUTPUT")
                }));

        // All nine slots from position 8 onward are empty, so this entry gives no ID to any fader
        // or to the final slot; rotary slots 3, 6 and 7 are empty as well.
        bitwigMaps.add(new BitwigDeviceMap("EQ-DJ", "3cc1b71a-e22a-42cf-89f0-316475368fb3", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "LOW_GAIN"),
                        new BitwigParam(0, "MID_GAIN"),
                        new BitwigParam(0, "HIGH_GAIN"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "LOW_FREQ"),
                        new BitwigParam(0, "HIGH_FREQ"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // "CUTOFF" and "RESONANCE" each appear in two rotary slots, and everything from slot 8 on
        // is empty.
        bitwigMaps.add(new BitwigDeviceMap("Filter", "4ccfc70e-59bd-4e97-a8a7-d8cdce88bf42", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "CUTOFF"),
                        new BitwigParam(0, "RESONANCE"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "FILTER_TYPE"),
                        new BitwigParam(0, "CUTOFF"),
                        new BitwigParam(0, "RESONANCE"),
                        new BitwigParam(0, "PRE_GAIN"),
                        new BitwigParam(0, "POST_GAIN"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // Eight rotary IDs followed by nine empty slots; the same pattern holds for the next three
        // entries.
        bitwigMaps.add(new BitwigDeviceMap("Flanger", "8393c436-b11b-4fee-85dd-b2ef0a2ed380", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "TIME"),
                        new BitwigParam(0, "FEEDBACK"),
                        new BitwigParam(0, "LFO_AMOUNT"),
                        new BitwigParam(0, "LFO_RATE"),
                        new BitwigParam(0, "NEGATIVE_FEEDBACK"),
                        new BitwigParam(0, "LFO_WAVEFORM"),
                        new BitwigParam(0, "WIDTH"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // Rotary-only entry: gain, envelope and filter IDs in slots 0 to 7, with empty strings in
        // every later slot.
        bitwigMaps.add(new BitwigDeviceMap("Ladder", "abfbbd63-8801-4bdb-a1ad-4b197f4d41e0", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "PRE_GAIN"),
                        new BitwigParam(0, "POST_GAIN"),
                        new BitwigParam(0, "ENVELOPE_VELOCITY_SENSITIVITY"),
                        new BitwigParam(0, "ENVELOPE_FOLLOWER_AMOUNT"),
                        new BitwigParam(0, "FREQUENCY"),
                        new BitwigParam(0, "RESONANCE"),
                        new BitwigParam(0, "ENVELOPE_AMOUNT"),
                        new BitwigParam(0, "LFO_AMOUNT"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // Rotary slot 3 is empty, and none of the fader or final slots carries an ID.
        bitwigMaps.add(new BitwigDeviceMap("Phaser", "fc87ae07-1624-449f-8dae-2db5d93e1aa9", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "FREQ"),
                        new BitwigParam(0, "L"),
                        new BitwigParam(0, "R"),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, "BASS_FREQ"),
                        new BitwigParam(0, "POLES"),
                        new BitwigParam(0, "FEEDBACK"),
                        new BitwigParam(0, "MIX"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // Rotary slots hold threshold, knee and ratio IDs for the low and high ranges; every fader
        // and final slot is empty.
        bitwigMaps.add(new BitwigDeviceMap("Saturator", "93d11348-86ae-4ead-9fe7-84ac03b9369c", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, "DRIVE"),
                        new BitwigParam(0, "LOW_THRESHOLD"),
                        new BitwigParam(0, "LOW_KNEE"),
                        new BitwigParam(0, "LOW_RATIO"),
                        new BitwigParam(0, "CUTOFF"),
                        new BitwigParam(0, "HIGH_THRESHOLD"),
                        new BitwigParam(0, "HIGH_KNEE"),
                        new BitwigParam(0, "HIGH_RATIO"),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"")
                }));

        // Sixteen empty slots and one filled final slot, so only the final position maps to an ID
        // ("GAIN").
        bitwigMaps.add(new BitwigDeviceMap("Instrument Layer", "5024be2e-65d6-4d40-bbfe-8b2ea993c445", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"GAIN")
                }));

        // Same shape as the entry above, with "MIX" as the only ID, placed in the final slot.
        bitwigMaps.add(new BitwigDeviceMap("FX Layer", "a0913b7f-096b-4ac9-bddd-33c775314b42", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"MIX")
                }));

        // Last built-in entry, again with only the final slot filled; after this call bitwigMaps
        // holds twenty-six more entries than before.
        bitwigMaps.add(new BitwigDeviceMap("Drum Machine", "8ea97e45-0255-40fd-bc7e-94419741e9d1", -1,
                new BitwigParam[]{
                        // rotaries
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        // faders
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,""),
                        new BitwigParam(0,""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0, ""),
                        new BitwigParam(0,"MASTER_VOLUME")
                }));
    }

    /**
     * Converts the third-party maps supplied by X710DC743B3E26C438 into BitwigDeviceMap entries
     * appended to vstMaps. Each source entry must provide at least as many rotary and fader
     * mappings as the loop counts below, otherwise an ArrayIndexOutOfBoundsException stops the
     * conversion partway, with some entries already added and the source list not yet cleared.
     */
    public static void createVstMaps()
    {
        // Must run before the loop, because the loop reads only what thirdPartyMaps holds once
        // this call returns.
        X710DC743B3E26C438.createThirdPartyMaps();
        // The list size is re-read on every pass; no entries are added or removed inside the loop,
        // so every source entry is visited exactly once, in list order.
        for(int i = 0; i < X710DC743B3E26C438.thirdPartyMaps.size(); ++ i)
        {
            // Slot count is the sum of three X71268366D3C9A5050 constants: the first covers the
            // rotary part, the other two together cover the fader part.
            BitwigParam[] params = new BitwigParam[X71268366D3C9A5050.X712112F0F3CF168F5 + X71268366D3C9A5050.X711EE24DD3D1484C8 + X71268366D3C9A5050.X711049B983DFE5AB9];
            // Fills slots 0 up to X712112F0F3CF168F5 minus one straight from rotaryMappings,
            // keeping the same positions.
            for(int p = 0; p < X71268366D3C9A5050.X712112F0F3CF168F5; ++ p)
            {
                // The numeric VST3_ID becomes its decimal text through Long.toString (a value of
                // 1234 gives "1234", a negative value keeps its minus sign), while index is copied
                // unchanged.
                params[p] = new BitwigParam(X710DC743B3E26C438.thirdPartyMaps.get(i).rotaryMappings[p].index, Long.toString(X710DC743B3E26C438.thirdPartyMaps.get(i).rotaryMappings[p].VST3_ID));
            }
            // Runs over the combined count of the two remaining constants, reading faderMappings
            // from its own position 0.
            for(int p = 0; p < X71268366D3C9A5050.X711EE24DD3D1484C8 +  X71268366D3C9A5050.X711049B983DFE5AB9; ++ p)
            {
                // Writes after the rotary block by adding the rotary count to p, so the two ranges
                // never overlap; if that count were 8, fader mapping 2 would land in slot 10.
                params[p + X71268366D3C9A5050.X712112F0F3CF168F5] = new BitwigParam(X710DC743B3E26C438.thirdPartyMaps.get(i).faderMappings[p].index, Long.toString(X710DC743B3E26C438.thirdPartyMaps.get(i).faderMappings[p].VST3_ID));
            }
            // vst3_id is stored as the product_id, and the name and vst2_id are passed through
            // unchanged alongside the newly built slot array.
            vstMaps.add(new BitwigDeviceMap(X710DC743B3E26C438.thirdPartyMaps.get(i).name,
                    X710DC743B3E26C438.thirdPartyMaps.get(i).vst3_id,
                    X710DC743B3E26C438.thirdPartyMaps.get(i).vst2_id, params));
        }
        // Empties the source list once every entry has been converted, so only vstMaps keeps them;
        // vstMaps itself is never cleared here, so another call appends further entries to what it
        // already holds.
        X710DC743B3E26C438.thirdPartyMaps.clear();
    }

    /**
     * Shared position of the map currently selected, starting at the first entry; it is a plain
     * static field, so any code can change it.
     */
    public static int activeMapIndex = 0;
    /**
     * Companion to activeMapIndex, also starting at 0; it lets a caller compare the current
     * selection with the previous one.
     */
    public static int lastMapIndex = 0;
    /**
     * Rotary slots begin at position 0 of each paramMappings array.
     */
    public static int firstRotary = 0;
    /**
     * 27 is one less than page1, so the first page starts directly after this count.
     */
    public static int parameterPairs = 27;
    /**
     * Matches the eight rotary IDs that open every built-in table, so the fader section starts at
     * slot 8.
     */
    public static int firstFader = 8;
    /**
     * 8 fader slots starting at 8 end at 15, which puts the final entry of each built-in table at
     * slot 16.
     */
    public static int firstMasterFader = 16;
    /**
     * One past slot 16, the last slot of a seventeen-entry built-in array, so this offset points
     * beyond the mapped slots of those tables.
     */
    public static int firstButton = 17;
    /**
     * Gap between consecutive page starts: each page field below is the previous one plus 12.
     */
    public static int pageSize = 12;
    /**
     * Base of the page series; page n equals 28 + (n - 1) * 12.
     */
    public static int page1 = 28;
    /**
     * 28 + 12 = 40.
     */
    public static int page2 = 40;
    /**
     * 40 + 12 = 52.
     */
    public static int page3 = 52;
    /**
     * 52 + 12 = 64.
     */
    public static int page4 = 64;
    /**
     * 64 + 12 = 76.
     */
    public static int page5 = 76;
    /**
     * 76 + 12 = 88.
     */
    public static int page6 = 88;
    /**
     * 88 + 12 = 100.
     */
    public static int page7 = 100;
    /**
     * 100 + 12 = 112, the eighth and last page start; the next page in the series would begin at
     * 124.
     */
    public static int page8 = 112;
    /**
     * Like every value above, this is a mutable static shared across the program, so a change made
     * anywhere is seen everywhere.
     */
    public static int maxNumParamModifiers = 8;
}
