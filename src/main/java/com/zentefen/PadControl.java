package com.zentefen;

import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X7116940783D999E05;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.LedColors;
import com.zentefen.java_sdk_classes.X711C6064F3D3C431F;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

import java.util.Date;

// Static functions
//
// This class serves as a location for pad configuration data and functions that are
// shared by multiple other classes.

public class PadControl {

 // Class constructor
    protected PadControl() {
    }

// LED pad colors.
//
// The LedColor structure describes the on and off colors of a LED pad.
// The color fields ("on" and "off") hold a color string.
// The "dim" value refers to whether the LED pad should be dim rather than bright (e.g. when muted).

public static class LedColor {

    public String off = "";
    public String on = "";

    public boolean dim = false;

}

/**
 * The entries stay null until initialize() runs. onDrumStateChanged checks for this.
 */
public static LedColor[] colors = new LedColor[X71268366D3C9A5050.PAD_COUNT];

// Button states
//
// the last states for any buttons we have a color on.
// By only sending changed states we avoid resending them.

public static class Button {
    public static final int Left        = 0;
    public static final int Right       = 1;
    public static final int Down        = 2;
    public static final int Up          = 3;
    public static final int Mixer       = 4;
    public static final int Setup       = 5;
    public static final int Plugin      = 6;
    public static final int Fx1         = 7;
    public static final int Fx2         = 8;
    public static final int Solo        = 9;
    public static final int Mute        = 10;
    public static final int Browse      = 11;
    public static final int Repeat      = 12;
}

public static class editMode {
    public static byte Off = 0x00;
    public static byte Copy = 0x1;
    public static byte Swap = 0x2;
    public static byte Clear = 0x3;
    public static byte layer = 0x4;
}

public static byte activeEditMode = editMode.Off;           // the current active mode.

// Pad states

public static int states[]              = new int[X71268366D3C9A5050.PAD_COUNT];         // on/off states of the pads: -1 forces an update
public static int blink[]               = new int[X71268366D3C9A5050.PAD_COUNT];         // The blink interval in ms: -1 = don't blink
public static int blinkState[]          = new int[X71268366D3C9A5050.PAD_COUNT];         // The current blink state: 1 = on, 0 = off
public static long blinkTime[]          = new long[X71268366D3C9A5050.PAD_COUNT];        // The time the pad was last toggled (ms), 0 = toggle on next update
public static int forReset[]            = new int[X71268366D3C9A5050.PAD_COUNT];
/**
 * One slot per Button constant, 0..12.
 */
public static int buttonStates[]        = new int[13];

public static boolean drumBankActive    = false;            // Whether the current drum map supports bank selection.
private static boolean toggleButtonOnRelease = false;       // Handle the pad button again on its release.
public static boolean requiringUpdate[] = new boolean[X71268366D3C9A5050.PAD_COUNT];    // pads requiring an update

public static int blinkWithBeat         = -1;               // The pad note of the playing scene, -1 = none.
private static String trackColor        = "";               // The last seen track color.
public static boolean disableMaps       = false;            // Whether maps are disabled.
public static int currentDrumMapIndex   = -1;               // the last applied drum map index

// Pad modes
public static boolean ACTIVE            = false;
public static boolean SCALE             = false;
public static boolean CHORD             = false;
public static boolean FIXED             = false;
public static boolean MUTE              = false;
public static boolean SOLO              = false;
public static boolean BEAT              = false;
public static boolean SETUP             = false;
public static boolean MIXER             = false;
public static boolean BROWSE            = false;
public static boolean REPEAT            = false;
public static boolean FX1               = false;
public static boolean FX2               = false;
public static boolean EDIT              = false;
public static boolean PLUGIN            = false;
public static boolean GM                = false;
public static boolean CLIPS             = false;
public static boolean SCENES            = false;
public static boolean MARKERS           = false;
public static boolean INTERNAL          = false;
public static boolean dualPortMode      = false;        // if the control port and the note port are functionally one port

// Button Modifiers
public static String padButtonDown      = "";
public static boolean updateAll         = false;        // If true update all pads at once
public static boolean sendPadStatesSeparately = true;   // send the pad states separately from the colors

//--------------------------------------------------------------------
// bank and shift for drum pads
//--------------------------------------------------------------------
public static boolean bankChanged = false;
public static int bankPress = 0;
public static int bankPressLast = 0;
public static int savedPadIndex = -1;
public static int heldPad       = -1;   // the pad currently held
public static int lastPressedPad= -1;   // the last pad pressed
public static int heldOffset  = 0;   // the current offset in the mapped bank
public static int rootNote      = 36;   // the note corresponding to the first pad
public static int firstNoteInBank = 36; // First note of the bank that was set.
private static int lastModeValue = -1;
public static int editValueIndex = -1;
public static int editModeValueOffset = -1;
public static int bank          = 0;     // Current drum bank displayed on the pads.
public static int shift         = 0;     // Current drum pad shift on the pads.
public static int bankLast      = 0;     // last root bank the drum note was displayed in
public static int shiftLast     = 0;     // last shift for the root a drum pad's note number was displayed on

public static boolean canBankDown = false;  // enable/disable bank buttons
public static boolean canBankUp = false;
public static boolean canBankLeft = false;
public static boolean canBankRight = false;

public static boolean portConfigured = false;

public static boolean mapped = false;   // flag for pad map activity

// Other

public static boolean preventNoteFeedback = false;   // whether to suppress note feedback

//--------------------------------------------------------------------
// Initialization
// Resets the pad colors and states.
//--------------------------------------------------------------------
public static void initialize() {

    mapped = false;

    // Initialize pad models and state values
    BEAT = false;
    CLIPS = false;
    SCENES = false;
    MARKERS = false;

    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        colors[i] = new LedColor();
        states[i] = 0;
        blinkState[i] = 0;
        blinkTime[i] = 0;
        blink[i] = -1;
        forReset[i] = 0;
    }
    resetButtons();
}

public static void resetButtons() {
    for (int i=0; i<buttonStates.length; ++i) {
        // -1 differs from the 0 and 1 states, so available buttons are resent on the next
        // checkButtonStatus. Buttons still computed as -1 are not sent.
        buttonStates[i] = -1;   // set to unset so we update on first pass.
    }
}

public static void reset() {

    // In clip or scene mode only their LEDs are redrawn. Otherwise the pad LEDs are cleared unless
    // maps are disabled.
    if (CLIPS || SCENES) {
        // update all map modified LEDs
        for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
            if (CLIPS) {
                 updateClipLed(i);
            }
            if (SCENES) {
                updateSceneLed(i);
            }
        }
    } else {
        if (!disableMaps) {
            resetPadLeds();
        }
        // -1 never equals a real bank, so the next mode entry redraws.
        bankLast = -1;  // invalid, triggering an update on mode entry
        // Bank and shift are kept while the pads are enabled.
        if (!ACTIVE) {
            bank = 0;
            shift = 0;
        }
    }
}

public static void refresh() {

    // unlike reset, refresh() forces a refresh of LEDs by reseting their stored state.

    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        // -1 makes every state differ from the next computed one, so each pad is resent.
        states[i] = -1;
        if (CLIPS) {
            updateClipLed(i);
        } else if (SCENES) {
            updateSceneLed(i);
        } else if (BEAT || MUTE || SOLO) {
            onDrumStateChanged(i);
        }
    }
}

public static void resetBlink() {

    blinkWithBeat = -1;
    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        blinkTime[i] = 0;
        blink[i] = -1;
    }
}

public static void clearColors() {
    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        colors[i].off = "";
        colors[i].on = "";
    }
}

public static void resetPadLeds() {

    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        states[i] = 0;
        blink[i] = -1;

        // During a full update the states go out later in a batch.
        if (!updateAll) {
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH, X71268366D3C9A5050.scaleNotes[i],states[i]);
        }
        colors[i].off = "";
        colors[i].on = "";
    }
}

public static void clearPadStates() {
    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        states[i] = 0;
        if (!updateAll) {
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH, X71268366D3C9A5050.scaleNotes[i],states[i]);
        }
    }
}

public static void resetEditState() {
    heldOffset = 0;
    editValueIndex = -1;
    editModeValueOffset = -1;
}

public static void updateStates() {
    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[i],states[i]);
    }
}

//--------------------------------------------------------------------
// Send the colors of all pads at once
//--------------------------------------------------------------------
public static void sendAll() {
    // Colors are only batched while a pad mapping mode is active.
    if (!mapped) {
        return;         // not in a mapped mode
    }
    int[] c = new int[X71268366D3C9A5050.PAD_COUNT];
    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
        c[i] = LedColors.lookupColorIndex(colors[i].off, colors[i].on);
    }
    Midi.sysSetColors(c);
    // When pad states are not sent separately, they follow the color batch.
    if (!sendPadStatesSeparately) {
        updateStates();
    }
    // This clears a full update started by updateAllPadsAtOnce.
    updateAll = false;  // reset update all flag if set.
}

//--------------------------------------------------------------------
// Handle incoming pad note messages
//--------------------------------------------------------------------
public static void onPadNote(int note, int value)
{
    if (dualPortMode) {
        return;     // pad notes are ignored in dual port mode.
    }

    // Find the pad index for the incoming note.
    int index = -1;
    // A note matching no pad leaves index at -1.
    for (int p=0; p<X71268366D3C9A5050.PAD_COUNT; ++p) {
        if (note == X71268366D3C9A5050.scaleNotes[p]) {
            index = p;
            break;
        }
    }

    // A device-specific handler may consume the note. This happens before held pad tracking.
    if (X710AB43A13E57BEFB.X711D489A83D2EAD6B(index, value)) {
        return;
    }

    if (value > 0) {

        // Hold tracking is skipped while the bank button is down, so bank-page presses never
        // become the held pad.
        if (bankPress == 0) {
            if (heldPad == -1) {
                resetEditState();
                heldPad = index;
            } else {
                handleBankSelect(index);
            }
            lastPressedPad = index;
        }
    } else {    // pad was released
        // When the held pad is released, reset the base offset
        if (bankPress == 0) {
            // A release only clears the hold when it comes from the held pad moved by heldOffset.
            // Releases of other pads leave the hold in place.
            if (index == heldPad + heldOffset) {
                heldPad = -1;
                heldOffset = 0;
            }
        }
    }

    if (mapped) {
        // Drum modes act on presses only. Clip and scene modes take the branch below.
        if ( (BEAT || MUTE || SOLO) && !CLIPS && !SCENES) {
            if (value > 0) {
                if (handleBankSelect(index)) {
                    return;
                }
                if (MUTE) {
                    X7116A57C03D98905C.toggleDrumMute(index);
                    // Set only while the pad mute button is held, so its release toggles mute
                    // again.
                    if (padButtonDown == "padsMute") {
                        toggleButtonOnRelease = true;
                    }
                }
                if (SOLO) {
                    if (padButtonDown == "padsSolo") {
                        toggleButtonOnRelease = true;
                    }
                    X7116A57C03D98905C.toggleDrumSolo(index);
                }
            }
        } else {
            // Releases and unknown notes do nothing in clip and scene modes.
            if (value == 0 || index == -1) {        // ignore releases and notes of unmapped pads
                return;
            }

            // A pending value of 0 or above is turned into a flag, which is true only for 0. The
            // value is then cleared to -1. This happens only while the count before it is
            // positive.
            if (X7116A57C03D98905C.clipsHeld > 0) {
                 if (X7116A57C03D98905C.clipsModeState >= 0) {
                     if (X7116A57C03D98905C.clipsModeState == 0) {
                         X7116A57C03D98905C.clipsMomentary = true;
                     } else {
                         X7116A57C03D98905C.clipsMomentary = false;
                     }
                 }
                 X7116A57C03D98905C.clipsModeState = -1;
            }
            if (X7116A57C03D98905C.scenesHeld > 0) {
                if (X7116A57C03D98905C.scenesModeState >= 0) {
                    if (X7116A57C03D98905C.scenesModeState == 0) {
                        X7116A57C03D98905C.scenesMomentary = true;
                    } else {
                        X7116A57C03D98905C.scenesMomentary = false;
                    }
                }
                X7116A57C03D98905C.scenesModeState = -1;
            }

            if (CLIPS) {
                if (handleBankSelect(index)) {
                    return;
                }
                // The value 0 selects the first action, and any other value selects the second.
                if (X7116A57C03D98905C.shiftValue == 0) {
                    X7116A57C03D98905C.launchClip(index);
                } else {
                    X7116A57C03D98905C.onClipSlotPressed(index);
                }
            } else if (SCENES) {
                if (handleBankSelect(index)) {
                    return;
                }
                if (X7116A57C03D98905C.shiftValue == 0) {
                    X7116A57C03D98905C.launchScene(index);
                } else {
                    X7116A57C03D98905C.onSceneSlotPressed(index);
                }
            }
        }
    }
}


//--------------------------------------------------------------------
// Handle pad button messages
//--------------------------------------------------------------------
public static void onPadButton(String name, int value)
{
    // Releases are dropped unless a mute or solo pad press was made while its button was held. In
    // that case the release runs the button action again, toggling the mode back.
    if ((value == 0) && !toggleButtonOnRelease) {
        padButtonDown = "";
        return;
    }

   if (X710AB43A13E57BEFB.onPadButton(name, value)) {
        return;
    }

    switch (name)
    {
        case "padsLeft":
            X7116A57C03D98905C.padShiftLeft();
            break;
        case "padsRight":
            X7116A57C03D98905C.padShiftRight();
            break;
        case "padsDown":
            // padButtonDown still holds the previous button name here, because it is only
            // overwritten at the end. So pressing down while up is held, or up while down is held,
            // returns the bank instead of stepping it.
            if (padButtonDown == "padsUp") {
                X7116A57C03D98905C.padBankReturn();
            } else {
                X7116A57C03D98905C.padBankDown();
            }
            break;
        case "padsUp":
            if (padButtonDown == "padsDown") {
                X7116A57C03D98905C.padBankReturn();
            } else {
                X7116A57C03D98905C.padBankUp();
            }
            break;
        case "padsEnable":
            PadControl.enablePads();
            break;
        case "padsDisable":
            PadControl.disablePads();
            break;
        case "padsToggle":
            if (PadControl.ACTIVE) {
                PadControl.disablePads();
            } else {
                PadControl.enablePads();
            }
            break;
        case "padsMute":
            PadControl.toggleMute();
            break;
        case "padsSolo":
            PadControl.toggleSolo();
            break;
        default:
            break;
    }

    // This is recorded after the switch so the next press can see which button came before it.
    padButtonDown = name;
    toggleButtonOnRelease = false;
}

//--------------------------------------------------------------------
// Enabling the pads assigns the drum notes and colors to the pads.
//--------------------------------------------------------------------
public static void enablePads () {
    // With maps disabled the pads keep their previous state and nothing is reassigned.
    if (disableMaps) {
        return;
    }

    ACTIVE = true;


    // Beat mode is the default unless mute or solo is already active.
    if (!MUTE && !SOLO) {
      BEAT = true;
    }

    // With no drum map selected (-1) the bank setting and root note are kept.
    if (X711C6064F3D3C431F.currentDrumMapIndex >= 0) {
        DeviceMaps.DrumPadMap map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        drumBankActive = map.drumRack;
        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        rootNote = map.rootNote;
    }

    checkButtonStatus();

    // make any specific device overrides and handle return of true
    if (X710AB43A13E57BEFB.enablePads()) {
        return;
    }

    Midi.sysControlPortConfiguration(1, 1, 1, 1);

    for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {

        // The default note is the root, plus the pad index, plus one full pad row per bank, plus
        // the shift. For example, with 16 pads, rootNote 36, bank 1, shift 2 and pad 3: 36+3+16+2
        // = 57.
        X7116A57C03D98905C.drums[i].note = rootNote+i+X71268366D3C9A5050.PAD_COUNT*bank+shift;

        if (FIXED) {  // notes come from the pad list of the current drum map
            if (X711C6064F3D3C431F.currentDrumMapIndex >= 0 && i + X71268366D3C9A5050.PAD_COUNT * bank >= 0) {
                // The map's pad list is indexed per bank, so bank 1 with 16 pads reads entries
                // 16..31. Entries below zero, and pads of a negative bank that fall before the
                // list, are unassigned: they keep the computed note but get state 0.
                if (X711C6064F3D3C431F.currentDrumMap.pads[i + X71268366D3C9A5050.PAD_COUNT * bank] >= 0) {
                    X7116A57C03D98905C.drums[i].note = X711C6064F3D3C431F.currentDrumMap.pads[i + X71268366D3C9A5050.PAD_COUNT * bank];
                    states[i] = 1;
                } else {
                    states[i] = 0;
                }
            } else {
                states[i] = 0;
            }
            // The shift is added after the map lookup, so in FIXED mode it applies on top of the
            // mapped note. It is also added a second time to the default note when the map entry
            // is negative.
            X7116A57C03D98905C.drums[i].note = X7116A57C03D98905C.drums[i].note+shift;

        }
        colors[i].off = updateColor(i);
        updatePadState(i);
    }

}

//--------------------------------------------------------------------
// Disabling the pads reverts the device to its own pad handling.
//--------------------------------------------------------------------
public static void disablePads() {
    drumBankActive = false;
    ACTIVE = false;
    BEAT = false;

    // If the device handler returns true, the generic port reset and button clearing are skipped.
    if (X710AB43A13E57BEFB.disablePads()) {
        return;
    }
    else
    {
        Midi.sysControlPortConfiguration(1, 1, 0, 0);
        Midi.sysRevertTemporaryPreset();


        // clear all cc color messages.
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_UP,0);           // UP
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_DOWN,0);           // DOWN
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_RIGHT,0);           // RIGHT
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_LEFT,0);           // LEFT
    }
}

//--------------------------------------------------------------------
// Gets the pad LED off color
//--------------------------------------------------------------------
private static String updateColor(int pad) {

    String offColor = "";

    if (X7116A57C03D98905C.defaultTrackColor != "") {
        offColor = X7116A57C03D98905C.defaultTrackColor;
    }

    if (X7116A57C03D98905C.trackColor != "") {
        offColor = LedColors.rgbToColorName(X7116A57C03D98905C.trackColor);
    }

    // A pad with a negative note, or an empty FIXED pad, is forced to "off". Otherwise, in SETUP
    // mode the drum's own color overrides the track or default color.
    if (X7116A57C03D98905C.drums[pad].note >= 0 && !(FIXED && states[pad] == 0)) {
        if (SETUP && X7116A57C03D98905C.drums[pad].color != "") {
            offColor = LedColors.rgbToColorName(X7116A57C03D98905C.drums[pad].color);
        }
    } else {
        offColor = "off";
    }

    return offColor;
}

//--------------------------------------------------------------------
// Updates the pad LED using the stored colors
//--------------------------------------------------------------------
public static void updatePadState(int pad) {

    if (!ACTIVE || disableMaps ) {
        return;
    }

    if (X7116A57C03D98905C.drums[pad].note < 0) {
        return;
    }

    int off = LedColors.translationTable(colors[pad].off);
    // An unknown color name translates to a negative value and falls back to LED_OFF.
    if (off < 0) {
        off = X7116940783D999E05.LED_color.LED_OFF;         // clear object color
    }

    Midi.sysSetPadToNoteAndColor(pad, X7116A57C03D98905C.drums[pad].note, off,X7116940783D999E05.LED_color.LED_PAD_ON);

    // A pad with no stored on color gets white.
    if (colors[pad].on.isEmpty()) colors[pad].on = "white";

    updateLedColor(pad, colors[pad].on, colors[pad].off, colors[pad].dim);
}

public static void updateLedColor(int pad, String onColor, String offColor, boolean dim) {

    // Sets the on and off colors for an individual pad

    int on  = LedColors.translationTable(onColor);
    int off = LedColors.translationTable(offColor);
    if (on < 0) { on = X7116940783D999E05.LED_color.LED_PAD_ON; }
    if (off<0 ) { off = X7116940783D999E05.LED_color.LED_OFF; }
    // Dimming shifts the off color index by DIM_OFFSET. A negative offset means the device has no
    // dim colors.
    if (dim && X7116940783D999E05.LED_color.DIM_OFFSET >= 0) off += X7116940783D999E05.LED_color.DIM_OFFSET;

    // Pad color objects start at 57, so pad 3 is configured as object 60.
    Midi.sysControlColorConfiguration(57+pad, on, off);         // the color applied to this pad
}

//--------------------------------------------------------------------
public static void resetEditMode () {
    activeEditMode = editMode.Off;
    heldPad = -1;
    heldOffset = 0;
}

//--------------------------------------------------------------------
public static void setClipsMode(boolean state) {
    clearColors();
    resetBlink();
    // The clip, scene and marker modes exclude each other.
    CLIPS = state;
    SCENES = false;
    MARKERS = false;
    updateMode();
    if (CLIPS) {
        reset();
    } else if (BEAT) {
        for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
            onDrumStateChanged(i);
        }
    }
    X7116A57C03D98905C.setClipsInDaw( state );
    updateAllPadsAtOnce();
}

public static void setScenesMode(boolean state) {
    clearColors();
    resetBlink();
    SCENES = state;
    CLIPS = false;
    MARKERS = false;
    updateMode();
    if (SCENES) {
        reset();
    } else if (BEAT) {
        for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
            onDrumStateChanged(i);
        }
    }
    X7116A57C03D98905C.setScenesInDaw( state );
    updateAllPadsAtOnce();
}

public static void toggleMute() {
    MUTE = !MUTE;
    SOLO = false;
    // Beat mode is on exactly when mute is off. Solo is always cleared.
    BEAT = !MUTE;

    refresh();
    X7116A57C03D98905C.onPadsMute();
}

public static void setMute () {
    MUTE = true;
    SOLO = false;
    BEAT = false;

    refresh();
    X7116A57C03D98905C.onPadsMute();
}

public static void toggleSolo() {
    SOLO = !SOLO;
    MUTE = false;
    // Beat mode is on exactly when solo is off. Mute is always cleared.
    BEAT = !SOLO;

    refresh();
    X7116A57C03D98905C.onPadsSolo();
}

public static void setSolo() {
    MUTE = false;
    SOLO = true;
    BEAT = false;

    refresh();
    X7116A57C03D98905C.onPadsSolo();
}

public static void setBeat() {
    MUTE = false;
    SOLO = false;
    BEAT = true;

    refresh();
}

//------------------------------------------------------------------------
public static void updateBlink (int pad) {

    long time = new Date().getTime();

    // blinkTime 0 means toggle now. The toggle time is recorded and the new on/off state is sent.
    if (blinkTime[pad] == 0) {
        if (blinkState[pad] > 0) {
            blinkState[pad] = 0;
        } else {
            blinkState[pad] = 1;
        }
        blinkTime[pad] = time;
        Midi.queueNote(X71268366D3C9A5050.MIDI_CH, X71268366D3C9A5050.scaleNotes[pad],blinkState[pad]);
    }

    // Once the interval has passed, the next update toggles again. For example, with blink 250 and
    // a toggle at t=1000, an update at t>=1250 resets blinkTime, and the update after that flips
    // the LED.
    if (time >= blinkTime[pad] + blink[pad]) {
        blinkTime[pad] = 0;     // toggle again on the next update
    }
}

public static boolean padsAreInternal () {
   // Internal mode always counts as internal. InternalWithPads only counts as internal outside
   // clip and scene modes.
   if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Internal) {
       return true;
   }
   if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.InternalWithPads && !CLIPS && !SCENES) {
       return true;
   }
    return false;
}

//------------------------------------------------------------------------
public static void updateAllPadsAtOnce() {
    updateAll = true;
    // The pad update is delayed by 20 so that several changes are sent in one batch.
    X7116A57C03D98905C.delayPadUpdate(20);
}

//------------------------------------------------------------------------
// updates the assigned functions for each drum pad and controllable CC and the colors

public static void updateMode() {

    boolean padNavigationButtonStateChange = false;

    // Once the bank button is released, restore the pad leds after a bank change
    if (bankPress == 0) {
        if (bankChanged) {
            refreshBankLeds();
        }
        bankChanged = false;
    }
    bankPressLast = bankPress;

    // A track color change forces a full pad update, because the off colors come from the track
    // color.
    if (ACTIVE && X7116A57C03D98905C.trackColor != trackColor) {
        updateAll = true;          // track color changed and we need to update the pads
    }
    trackColor = X7116A57C03D98905C.trackColor;
    if (INTERNAL || !(CLIPS || SCENES)) {
        blinkWithBeat = -1;
    }

    // Plugin mode drops all mapping and returns early, leaving the button status and
    // lastModeValue updates of the later code unrun for this call.
    if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Plugin) {
        mapped = false;
        lastModeValue = X7116A57C03D98905C.currentMode;
        ACTIVE = false;
        currentDrumMapIndex = -1;
        return;
    } else if (padsAreInternal()) {
        // Edit state is cleared only on entry to internal mode, not on every update.
        if (!INTERNAL) {
            EDIT = false;       // clear edit mode
            resetEditMode();    // reset variables and states
        }
        INTERNAL = true;

         if (mapped) {
             // The device handler may take over the reset. The plain reset runs only when it
             // returns false.
             if (!X710AB43A13E57BEFB.setLedMode(false)) {
                 reset();
             }
             padNavigationButtonStateChange = true;
         }
        mapped = false;
    } else {
        if (!GM && !SCALE) {
            // enable or disable the pads when the drum map changes
            if (currentDrumMapIndex != X711C6064F3D3C431F.currentDrumMapIndex) {
                if (X711C6064F3D3C431F.currentDrumMapIndex >= 0) {
                    enablePads();
                } else {
                    disablePads();
                }
            }
        } else {
            drumBankActive = false;
        }
        currentDrumMapIndex = X711C6064F3D3C431F.currentDrumMapIndex;
        INTERNAL = false;

            if (!CLIPS && !SCENES ) {
                if (ACTIVE) {
                    if (X7116A57C03D98905C.shiftValue > 0) {
                        // portConfigured makes each port reconfiguration happen once per change of
                        // that value, rather than on every update.
                        if (!portConfigured) {
                            if (!X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s) {
                                Midi.sysControlPortConfiguration(1, 0, 1, 1);
                            }
                            portConfigured = true;
                        }
                    } else {
                        // Leaving that state drops any saved pad index.
                        savedPadIndex = -1; // unset any saved pad state
                        if (portConfigured) {
                            if (!X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s) {
                                Midi.sysControlPortConfiguration(1, 1, 1, 1);
                            }
                            portConfigured = false;
                        }
                    }
                } else {
                    // The temporary preset is reverted only when the mode value changed since the
                    // last update.
                    if (lastModeValue != X7116A57C03D98905C.currentMode && !disableMaps) {
                        Midi.sysRevertTemporaryPreset();
                    }
                }
            }
    }



    //----------------------------------
    // Enable/disable the mapped flag
    //------------------------------------------------
    if (!INTERNAL) {
        if (BEAT || MUTE || SOLO || CLIPS || SCENES) { // if any pad mapping mode active
            // On entering a mapped mode, a batched update is scheduled and the LEDs are reset
            // unless the device handler did it. refresh() then forces every pad to be resent.
            if (!mapped) {
               updateAllPadsAtOnce();
               if (!X710AB43A13E57BEFB.setLedMode(true)) {
                   resetPadLeds();
               }

                refresh();
           }

            mapped = true;
        }
        else {
            // On leaving all mapped modes, the LEDs are reset once unless the device handler
            // handles it.
            if (mapped) {
                if (!X710AB43A13E57BEFB.setLedMode(false)) {
                    reset();
                }
                padNavigationButtonStateChange = true;
            }

            mapped = false;
        }
    }

    if (mapped || ACTIVE) {     // update the blinking pads and the pads requiring an update

        for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
            if (blink[i] >= 0) {
               updateBlink(i);
            }
            // requiringUpdate flags are consumed here and cleared whether or not the pad was
            // updated.
            if (requiringUpdate[i] || updateAll) {
               onDrumStateChanged(i);
            }
            requiringUpdate[i] = false;
        }

        if (ACTIVE) {
                // The bank is rounded down. For example, with 16 pads, firstNoteInBank 52 and
                // rootNote 36 give (52-36)/16 = 1. firstNoteInBank 28 gives -8/16, rounded down to -1.
                bank = (int) Math.floor((firstNoteInBank-rootNote)/(double) X71268366D3C9A5050.PAD_COUNT);
        }
    }

    checkButtonStatus();
    // This runs after the loop so that every onDrumStateChanged call in this pass sees updateAll.
    updateAll = false;  // reset update status
    lastModeValue = X7116A57C03D98905C.currentMode;
}

private static void checkButtonStatus() {

    //----------------------------------
    // Enable/disable buttons
    //----------------------------------
    // Works out the button states and colors the buttons whose state changed.

    int left = -1;
    int right = -1;
    int down = -1;
    int up = -1;
    int mixer = -1;
    int setup = -1;
    int plugin = -1;
    int fx1 = -1;
    int fx2 = -1;
    int solo = -1;
    int mute = -1;
    int browse = -1;
    int repeat = -1;

    if (ACTIVE && X711C6064F3D3C431F.currentDrumMapIndex >= 0) {   // if ACTIVE and set
        if (drumBankActive) {

            solo = 0;
            mute = 0;
            if (SOLO) solo  = 1;
            if (MUTE) mute  = 1;

            down    = 0;
            up      = 0;

            // Up is lit for bank 0 and above, down for bank 0 and below, so both are lit at bank
            // 0. Bank -2 disables down and bank 5 disables up, which makes -2..5 the navigable
            // range.
            if (bank >= 0)  up   = 1;
            if (bank <= 0)  down = 1;

            if (bank == -2)    down  = -1;
            if (bank == 5)     up    = -1;

            DeviceMaps.DrumPadMap map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
            if (map.supportsTranspose) {
                left  = 0;
                right = 0;
            }
        }
        DeviceMaps.DrumPadMap map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasSetupOptions) {
            setup   = 0;
            if (SETUP) setup = 1;
        }

        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasPluginCtrls) {
            plugin   = 0;
            if (PLUGIN) plugin = 1;
        }

        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasMixer) {
            mixer   = 0;
            if (MIXER) mixer = 1;
        }

        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasSendFx) {
            fx1   = 0;
            fx2   = 0;
            if (FX1) fx1  = 1;
            if (FX2) fx2  = 1;
        }

        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasBrowser) {
            browse   = 0;
            if (BROWSE) browse = 1;
        }
        map = X711C6064F3D3C431F.drumDeviceMaps.get(X711C6064F3D3C431F.currentDrumMapIndex);
        if (map.hasRepeat) {
            repeat   = 0;
            if (REPEAT) repeat = 1;
        }
    }

    int on = X7116940783D999E05.LED_color.LED_OFF;
    int off = X7116940783D999E05.LED_color.LED_OFF;
    int value = 0;

    // A button is resent only when its computed state differs from the last one sent and its CC
    // number is non-negative. A state of -1 marks the button as unavailable and leaves its colors
    // at LED_OFF.
    if (left != buttonStates[Button.Left] && X7116940783D999E05.CC.XC_PADS_LEFT >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (left >= 0) { value = left; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.J1);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.J1, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_LEFT,value);           // LEFT
    }

    if (right != buttonStates[Button.Right] && X7116940783D999E05.CC.XC_PADS_RIGHT >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (right >= 0) { value = right; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.J2);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.J2, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_RIGHT,value);           // RIGHT
    }

    if (down != buttonStates[Button.Down] && X7116940783D999E05.CC.XC_PADS_DOWN >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
       if (down >= 0) { value = down; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.J3);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.J3, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_DOWN,value);         // DOWN
    }

    if (up != buttonStates[Button.Up] && X7116940783D999E05.CC.XC_PADS_UP >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (up >= 0) { value = up; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.J4);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.J4, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_UP,value);           // UP
    }

    if (solo != buttonStates[Button.Solo] && X7116940783D999E05.CC.XC_PADS_SOLO >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (solo >= 0) { value = solo; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+5);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+5, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_SOLO,value);         // SOLO
    }

    if (mute != buttonStates[Button.Mute] && X7116940783D999E05.CC.XC_PADS_MUTE >= 0) {
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (mute >= 0) { value = mute; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; }
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+6);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+6, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_MUTE,value);          // MUTE
    }

    if (setup != buttonStates[Button.Setup] && X7116940783D999E05.CC.XC_PADS_SETUP >= 0) {
        // The setup state is forced to 0 before it is stored, so SETUP being on never lights the
        // button.
        on = off = X7116940783D999E05.LED_color.LED_OFF; value = 0;
        if (setup >= 0) { setup = 0; value=0; on = X7116940783D999E05.LED_color.LED_ON_COLOR; off = X7116940783D999E05.LED_color.LED_WHITE; } // the setup button is always sent as off
        Midi.sysControlSalFeedbackActiveConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+1);
        Midi.sysControlColorConfiguration(X7116940783D999E05.SYS_OBJ.H_BUTTON_FIRST+1, on, off);
        Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.XC_PADS_SETUP,value);          // SETUP
    }

    buttonStates[Button.Left]    = left;
    buttonStates[Button.Right]   = right;
    buttonStates[Button.Down]    = down;
    buttonStates[Button.Up]      = up;

    buttonStates[Button.Mixer]   = mixer;
    buttonStates[Button.Setup]   = setup;
    buttonStates[Button.Plugin]  = plugin;
    buttonStates[Button.Fx1]     = fx1;
    buttonStates[Button.Fx2]     = fx2;


    buttonStates[Button.Solo]    = solo;
    buttonStates[Button.Mute]    = mute;
    buttonStates[Button.Browse]  = browse;
    buttonStates[Button.Repeat]  = repeat;
}


//--------------------------------------------------------------------
public static void onBankPress(int value) {
    // bankPress is stored before the INTERNAL check, so handleBankSelect and the LED updates see
    // the button state even when the pads are internal.
    bankPress = value;

    if (INTERNAL) return;

    if (BEAT && !CLIPS && !SCENES) {

        updateAllPadsAtOnce(); // To set new pad states/bank select etc.
        // Pressing the bank button draws the modifier page. Releasing it redraws every drum pad,
        // because onDrumStateChanged skips updates while bankPress > 0.
        if (value > 0) {
            showBeatModifierPage();
        } else {
            for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
                onDrumStateChanged(i);
            }
        }
        X7116A57C03D98905C.onPadsToggle(value);
    }
}

//------------------------------------------------------------------------
public static boolean handleBankSelect (int index) {

    if (bankPress > 0) {
        if (SCENES || CLIPS) {
            X7116A57C03D98905C.setBankPage(index);
            bankChanged = true;
            refreshBankLeds();
            return true;
        } else if (MARKERS) {
            X7116A57C03D98905C.setMarkerBank(index);
            bankChanged = true;
            refreshBankLeds();
            return true;
        } else if (BEAT) {
            // These pad slots match the layout drawn by showBeatModifierPage: 0 is bank down, 4 is
            // bank up, 5 is beat, 6 is mute, 7 is solo. Other pads are consumed without effect
            // while the bank button is held.
            if (index == 0) {
                X7116A57C03D98905C.padBankDown();
            }
            if (index == 4) {
                X7116A57C03D98905C.padBankUp();
            }

            if (index == 5) {
                MUTE = false;
                SOLO = false;
            }
            if (index == 6) {
                MUTE = true;
                SOLO = false;
            }
            if (index == 7) {
                MUTE = false;
                SOLO = true;
            }
            return true;
        }
    }

    // Returns true when the pressed pad is not the held pad. Callers then stop, so only the first
    // pad pressed toggles mute, solo, clips or scenes. onPadNote sets heldPad before calling here,
    // which lets that first pad through.
    if (heldPad != index) {
        return true;
    }

    return false;
}

//------------------------------------------------------------------------
public static void shiftSceneColor(int inc) {

    if (heldPad < 0) {
        return;
    }

    // Empty scenes have no color to change.
    if (X7116A57C03D98905C.scenes[heldPad].hasContent == 0) {
        return;
    }

    String color = "";

    // colors are only cycled on devices with fixed LED colors
  if (X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s)
    {
        // Positive inc cycles yellow → green → orange → red → yellow. Negative inc cycles the
        // other way. Any other current color leaves color empty.
        switch (colors[heldPad].off) {
            case "yellow" :
                if (inc > 0) {
                    color = "green";
                } else {
                    color = "red";
                }
                break;
            case "green" :
                if (inc > 0) {
                    color = "orange";
                } else {
                    color = "yellow";
                }
                break;
            case "orange" :
                if (inc > 0) {
                    color = "red";
                } else {
                    color = "green";
                }
                break;
            case "red" :
                if (inc > 0) {
                    color = "yellow";
                } else {
                    color = "orange";
                }
                break;
        }
    }

        if (SCENES) {X7116A57C03D98905C.setSceneColor(color);}
        if (CLIPS) {X7116A57C03D98905C.setClipColor(color);}

    // Without fixed LED colors the color stays empty, and that empty value is both sent and
    // stored.
    colors[heldPad].off = color;

}


//------------------------------------------------------------------------
// Called when any drum state changes.  We don't know if
// that particular pad state is pertinent until we check modes which is why
// we check some modes off in the top clauses
public static void onDrumStateChanged(int pad) {

    // Sanity check - the colors may not have been initialized yet.
    if (colors[pad] == null) {
        // The colors are initialized lazily on first use. This also resets all pad state and
        // buttons.
        initialize();
    }

    if (INTERNAL || (!BEAT && !ACTIVE)) {
        return;
    }

    // While the bank button is pressed the pads show the bank page, so drum updates wait until
    // release.
    if (bankPress > 0) {
        // the pads show the bank selection while the bank button is pressed
        return;
    }

    String offColor   = "off";
    String onColor    = "white";
    boolean dim         = false;

    int state = 0;
    boolean update = false;

    // Devices with fixed LED colors use a fixed palette. The color logic below applies only to the
    // others.
    if (X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s) {
        onDrumStateChangedFixed(pad);
        return;
    }

    if (X7116A57C03D98905C.drums[pad].hasContent > 0) {
        state = X7116A57C03D98905C.drums[pad].isPlaying;
        if (BEAT) {
            offColor = updateColor(pad);
        } else {
            // Default implementation of drum pad color buttons in mapped mode.
            offColor = "white";
            if (MUTE) {
                onColor  = X7116A57C03D98905C.drums[pad].muteColor;
                if (X7116A57C03D98905C.drums[pad].solo > 0) {
                    offColor  = X7116A57C03D98905C.drums[pad].soloColor;
                }
                state = X7116A57C03D98905C.drums[pad].mute;
            }
            if (SOLO) {
                onColor  = X7116A57C03D98905C.drums[pad].soloColor;
                if (X7116A57C03D98905C.drums[pad].mute > 0) {
                    offColor  = X7116A57C03D98905C.drums[pad].muteColor;
                }
                state = X7116A57C03D98905C.drums[pad].solo;
            }
        }
    }

    // Pads muted directly, or muted through another pad's solo, are dimmed. In mute mode directly
    // muted pads are not dimmed, since their mute color already shows it.
    if ((X7116A57C03D98905C.drums[pad].mute > 0 && !MUTE) || X7116A57C03D98905C.drums[pad].mutedViaSolo > 0) {
        dim = true;		// dim muted pads
    }

    // The colors are resent when any of them changed, or when a full update is in progress.
    if (colors[pad].off != offColor ||
            onColor != colors[pad].on ||
            dim != colors[pad].dim  ||
            updateAll) {
        update = true;
    }

    // Only changed states are sent. refresh() sets states to -1 to force a resend.
    if (states[pad] != state) {
        Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[pad],state);
    }

    colors[pad].off   = offColor;
    colors[pad].on    = onColor;
    colors[pad].dim   = dim;

    states[pad] = state;

    if (update) {
        updatePadState(pad);
    }
}

//------------------------------------------------------------------------
public static void onDrumStateChangedFixed(int pad) {

    // Clip and scene LEDs are owned by updateClipLed and updateSceneLed.
    if (CLIPS || SCENES) {
        return;
    }

    // The previous colors are kept to detect a change after the new ones are assigned.
    String offColor   = colors[pad].off;
    String onColor    = colors[pad].on;
    int    active     = X7116A57C03D98905C.drums[pad].isPlaying;

    colors[pad].off   = "";
    colors[pad].on    = "yellow";

    if (X7116A57C03D98905C.drums[pad].hasContent > 0) colors[pad].off = "orange";
    if (X7116A57C03D98905C.drums[pad].mute > 0 || X7116A57C03D98905C.drums[pad].mutedViaSolo > 0) colors[pad].off = "red";
    if (X7116A57C03D98905C.drums[pad].solo > 0)    colors[pad].off = "green";

    // During a full update the colors go out together from sendAll, so single sends are skipped.
    if ((!offColor.equals(colors[pad].off) || !onColor.equals(colors[pad].on)) && !updateAll) {
        Midi.setPadState(pad,LedColors.lookupColorIndex(colors[pad].off, colors[pad].on));
    }

    if (!updateAll) {
        // muted pads are not lit while playing
        if (colors[pad].off != "red" && X7116A57C03D98905C.drums[pad].isPlaying > 0) {
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[pad],1);
        } else {
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[pad],0);
        }
    }

    states[pad] = X7116A57C03D98905C.drums[pad].isPlaying;
}

//------------------------------------------------------------------------
// Called on clip state change
public static void updateClipLed(int pad) {

    if (INTERNAL || !CLIPS) {
        return;
    }

    if (bankPress > 0) {
        // see the reasoning in the DRUM state update instance of this.
        return;
    }

    String offColor   = colors[pad].off;
    String onColor    = colors[pad].on;
    // The current state is kept while the clip is triggered, so the blink starts from what is
    // shown.
    int    active     = states[pad];// keep current state until triggered switches

    if (X7116A57C03D98905C.clips[pad].isTriggered > 0) {
        // blink triggered clips
        states[pad] = active;
        // Triggered clips blink at the shared triggered rate until the trigger clears.
        blink[pad] = X7116A57C03D98905C.triggeredClipBlinkRate;
    } else {
        if (blink[pad] >= 0) {
            // When a blink ends, all pad LEDs are turned off, not just this one. The following
            // updates set the right states again.
            clearPadStates();    // turn all pad leds off
        }
        blinkTime[pad] = 0;     // don't blink
        blink[pad] = -1;
    }

    if (X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s) {
        updateClipLedFixed(pad);
        return;
    }
}

//------------------------------------------------------------------------
// Sets the clip pad colors and state on devices with fixed LED colors
public static void updateClipLedFixed(int pad) {

    String offColor   = colors[pad].off;
    String onColor    = colors[pad].on;

    colors[pad].off   = "";
    if (X7116A57C03D98905C.clips[pad].hasContent > 0) colors[pad].off = "yellow";
    if (X7116A57C03D98905C.clips[pad].isRecording > 0) {
        colors[pad].on = "red";
    } else {
        colors[pad].on = "green";
    }

    if (!updateAll && (!offColor.equals(colors[pad].off) || !onColor.equals(colors[pad].on)) ) {
        Midi.setPadState(pad,LedColors.lookupColorIndex(colors[pad].off, colors[pad].on));
    }

    // While a clip is triggered its state is left to the blink logic.
    if (X7116A57C03D98905C.clips[pad].isTriggered == 0) {
        if (X7116A57C03D98905C.clips[pad].isPlaying > 0 || X7116A57C03D98905C.clips[pad].isRecording > 0) {
            states[pad] = 1;
        } else {
            states[pad] = 0;
        }
    }
    if (!updateAll) {
        Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[pad],states[pad]);
    }
}

//------------------------------------------------------------------------
// Called on scene state change
public static void updateSceneLed(int pad) {

    if (INTERNAL || !SCENES) {
        return;
    }

    if (bankPress > 0) {
        // see the reasoning in the DRUM state update instance of this.
        return;
    }

    String offColor   = colors[pad].off;
    String onColor    = colors[pad].on;
    int    active     = states[pad];    // keep current state until triggered switches

    // When the pad that was blinking with the beat is updated, that role is released. The LED is
    // turned off unless the scene is still playing.
    if (blinkWithBeat == X71268366D3C9A5050.scaleNotes[pad]) {
        blinkWithBeat = -1;
        if (X7116A57C03D98905C.scenes[pad].isPlaying == 0) {
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[pad],0);
        }
    }

    // A playing scene claims the beat blink. The last playing pad in the loop wins.
    if (X7116A57C03D98905C.scenes[pad].isPlaying > 0) {
        blinkWithBeat = X71268366D3C9A5050.scaleNotes[pad];
    }

    if (X7116A57C03D98905C.scenes[pad].isTriggered > 0) {
        // blink triggered scenes
        states[pad] = active;
        blink[pad] = X7116A57C03D98905C.triggeredClipBlinkRate;
    } else {
        if (blink[pad] >= 0) {
            clearPadStates();    // turn all pad leds off
        }
        blinkTime[pad] = 0;     // don't blink
        blink[pad] = -1;
    }

    if (X71268366D3C9A5050.hasFixedLEDX7121A7F7B3CE87E62s) {
        updateSceneLedFixed(pad);
        return;
    }
}

//------------------------------------------------------------------------
// Sets the scene pad colors on devices with fixed LED colors
public static void updateSceneLedFixed(int pad) {

    String offColor   = colors[pad].off;
    String onColor    = colors[pad].on;

    colors[pad].off   = "";
    if (X7116A57C03D98905C.scenes[pad].hasContent > 0) {
        colors[pad].off = LedColors.normalizeColor( LedColors.rgbToColorName(X7116A57C03D98905C.scenes[pad].color) ) ;
        // An empty match means the scene color has no fixed equivalent.
        if (colors[pad].off.length() == 0)     colors[pad].off = "yellow";     // default if the scene color has no match
    }

    if (X7116A57C03D98905C.scenes[pad].isRecording > 0) {
        colors[pad].on = "red";
    } else {
        colors[pad].on = "green";
    }
    // If the off color equals the on color, the on color changes to yellow so the pad still shows
    // a change when lit.
    if (colors[pad].off == colors[pad].on) {
        colors[pad].on = "yellow";
    }

    if (!updateAll && (!offColor.equals(colors[pad].off) || !onColor.equals(colors[pad].on))) {
        Midi.setPadState(pad,LedColors.lookupColorIndex(colors[pad].off, colors[pad].on));
    }
}


//------------------------------------------------------------------------
public static void refreshBankLeds() {
    if (CLIPS || SCENES || MARKERS) {
        // This is set before the loop so single pad sends are skipped and all pads go out
        // together.
        updateAll = true;
        for (int i=0; i<X71268366D3C9A5050.PAD_COUNT; ++i) {
            // Update colors for when the bank button is pressed to reflect the selection state
            if (bankPress > 0) {
                colors[i].off = "";
                colors[i].on = "yellow";
                // The pad matching the selected bank index is lit. With 16 pads, only indices
                // 0..15 can match.
                int idx = 0;
                if (CLIPS || SCENES) {
                    idx = X7116A57C03D98905C.bankPage;
                } else if (MARKERS) {
                    idx = X7116A57C03D98905C.markerBank;
                }

                if (i == idx) {
                    states[i] = 1;
                } else {
                    states[i] = 0;
                }
                Midi.setPadState(i,LedColors.lookupColorIndex(colors[i].off, colors[i].on));
                Midi.queueNote(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.scaleNotes[i],states[i]);
            } else {
                if (CLIPS) updateClipLed(i);
                if (SCENES) updateSceneLed(i);
            }
        }
    }
}

//----------------------------------------------------------------------------------
public static void showBeatModifierPage() {

    // needs at least 8 pads
    if (X71268366D3C9A5050.PAD_COUNT < 8) {
        return;
    }

    // Pads 1..3 are left empty.
    colors[0].off = "orange";   // bank down
    colors[1].off = "";
    colors[2].off = "";
    colors[3].off = "";

    colors[4].off = "orange";   // bank up
    colors[5].off = "yellow";   // beat
    colors[6].off = "red";      // MUTE
    colors[7].off = "green";   // SOLO

    for (int i=0; i<8; ++i) {
        colors[i].on = "green";
        // The green solo pad lights red, so pressing it shows a visible change.
        if (colors[i].off == "green") {
          colors[i].on = "red";
        }
        Midi.setPadState(i,LedColors.lookupColorIndex(colors[i].off, colors[i].on));
    }
}
}
