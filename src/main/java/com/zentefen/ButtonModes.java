package com.zentefen;

import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X7116940783D999E05;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

public class ButtonModes {
    protected ButtonModes() {}
    public static class ButtonColor {
        public String off = "";
        public String on = "";
        public boolean dim = false;
    }

    /**
     * Entries start out null; they must be filled in before any code reads colors[i].
     */
    public static ButtonColor[] colors = new ButtonColor[X71268366D3C9A5050.LED_COUNT];
    public static int[] states = new int[X71268366D3C9A5050.LED_COUNT];

    ////////////////////////////////////////////////////
    // Track button modes///////////////////////////////
    ////////////////////////////////////////////////////
    public static class mode {
        static final int Select = 0;
        static final int Mute = 1;
        static final int Solo = 2;
        static final int Arm = 3;
        static final int Clips = 4;
        static final int Scenes = 5;
        static final int Internal = 6;
        static final int Instrument = 7;
        static final int Last = 8;
    }
    public static int currentMode = mode.Select;
    public static int lastMixerMode = mode.Select;
    public static int previousMode = -1;

    /**
     * -1 never equals a real DAW value of 0 or more, so every LED is sent again after a reset.
     */
    private static void resetStates() {
        for (int i = 0; i < X71268366D3C9A5050.LED_COUNT; ++i) {
            states[i] = -1;
        }
    }


    /**
     * Returns true only in the mixer modes; in the other modes the press is left for other
     * handlers.
     */
    public static boolean onTrackButton(int button, int value) {
        boolean processed = false;
        switch (currentMode) {
            case ButtonModes.mode.Select:
            case ButtonModes.mode.Mute:
            case ButtonModes.mode.Solo:
            case ButtonModes.mode.Arm:
                X7116A57C03D98905C.updateTrackButton(currentMode, button, value);
                processed = true;
                break;
            case ButtonModes.mode.Clips:
                return processed;
            case ButtonModes.mode.Scenes:
                return processed;
            case ButtonModes.mode.Internal:
                return processed;
            case ButtonModes.mode.Instrument:
                return processed;
        }
        return processed;
    }

    public static void refreshModeStates() {

        // Only the mixer, instrument and internal modes change the mode; any other leaves
        // currentMode as it is.
        switch (X7116A57C03D98905C.currentMode) {
            case ZentefenControllerExtension.mode.Mixer:
                // leaving instrument or internal mode restores the last mixer mode,
                // otherwise the current mode is remembered as the last mixer mode
                if ((currentMode == ButtonModes.mode.Instrument) || (currentMode == ButtonModes.mode.Internal)) {
                    currentMode = lastMixerMode;
                } else {
                    lastMixerMode = currentMode;
                }
                break;
            case ZentefenControllerExtension.mode.Instrument:
                // change to instrument mode
                currentMode = ButtonModes.mode.Instrument;
                break;
            case ZentefenControllerExtension.mode.Internal:
                // change to internal mode
                currentMode = ButtonModes.mode.Internal;
                break;
            default:
                break;
        }

        // if the mode was changed since last time we need to reset the led states as layout has changed
        if (previousMode != currentMode) {
            X710AB43A13E57BEFB.onButtonModeChange();
            resetStates();
        }

        previousMode = currentMode;

        // this loop will go through all track buttons. And in some modes will refresh the LEDs
        for (int i = 0; i < X71268366D3C9A5050.LED_COUNT; ++i) {
            int dawValue = -1;
            switch (currentMode) {
                case ButtonModes.mode.Select:
                    dawValue = X7116A57C03D98905C.tracks[i].isSelected;
                    break;
                case ButtonModes.mode.Mute:
                    dawValue = X7116A57C03D98905C.tracks[i].mute;
                    break;
                case ButtonModes.mode.Solo:
                    dawValue = X7116A57C03D98905C.tracks[i].solo;
                    break;
                case ButtonModes.mode.Arm:
                    dawValue = X7116A57C03D98905C.tracks[i].arm;
                    break;
                case ButtonModes.mode.Clips:
                    break;
                case ButtonModes.mode.Scenes:
                    break;
                case ButtonModes.mode.Internal:
                    break;
                case ButtonModes.mode.Instrument:
                    break;

            }

            // The LED for track i uses CC number base + i, with base 20 meaning track 3 uses CC
            // 23, on the keyboard's channel MIDI_CH.
            if ((X7116940783D999E05.CC.X710F4BA2D3E0ED63A >= 0) && (dawValue >= 0) && (dawValue != states[i])) { // send only when a CC base is assigned and the state changed
                Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X710F4BA2D3E0ED63A + i, dawValue);
            }
            states[i] = dawValue;
        }
    }
}
