/*
 * Adapts a keyboard controller to the host. It sets per-model CC numbers and offsets, sends SysEx
 * setup and query messages, turns incoming button CCs into mode changes, modifier state and action
 * names, and drives the page and button LEDs. All state is static and shared between calls:
 * setModifier(), modes() and checkModifiers() write shiftHeld, instButtonValue and instSelected
 * and read them back. ledsSuppressed, set by enterSetupMode(), blocks updateLeds() until
 * exitSetupMode() clears it. model is set by setIndividualDeviceVariables() and picks which
 * messages and action names the other methods use.
 */
package com.zentefen;

import com.zentefen.java_sdk_classes.ControllerBase;
import com.zentefen.java_sdk_classes.ButtonModeState;
import com.zentefen.java_sdk_classes.X7116940783D999E05;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.LedColors;
import com.zentefen.java_sdk_classes.PadState;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

/**
 * Only static members are used; the protected constructor leaves instances to subclasses.
 */
public class DeviceHelper extends ControllerBase {

	/**
	 * Written only by setModifier(0, ...). Read by modes(), handleBankButtons() and setModifier(2,
	 * ...) to switch to shifted behaviour.
	 */
	public static boolean shiftHeld = false;
	/**
	 * Mode seen on the previous output() call. It starts at -1, so the first output() refreshes
	 * the LEDs unless currentMode is also -1.
	 */
	public static byte lastMode = -1;
	/**
	 * Last mode other than User, restored by setModifier(2, ...) on leaving User mode.
	 */
	public static byte savedMode = 0;
	/**
	 * Mixer sub-page recorded by updateMixerLeds() on every call, whether or not it sent anything.
	 */
	public static byte lastMixerPage = -1;
	/**
	 * When true, updateLeds() returns without sending anything.
	 */
	public static boolean ledsSuppressed = false;
	/**
	 * Starts at MUTED, so the first HIGH or LOW state passed to onButtonState() is always
	 * reported.
	 */
	public static ControlPickup.State lastButtonState = ControlPickup.State.MUTED;
	public static byte[] emptyBytes = new byte[0];
	/**
	 * Takes pageMode at class load; afterwards only updateButtonLeds() updates it, and only in
	 * Instrument mode.
	 */
	public static byte buttonMode = X7116A57C03D98905C.pageMode;
	public static boolean pendingFlag = false;

	protected DeviceHelper() {
	}

	public static boolean initialized = false;
	public static boolean enabled = true;
	public static boolean compactControlSet = false;
	public static String model = "LX+";
	

	public static boolean HAS_COMPACT_CONTROL_SET = false; 
	
	/**
	 * Derives model from a fixed name string, then rewrites shared CC numbers and offsets for it.
	 * It also copies the compact control set flag, but only when that flag is set.
	 */
	public static void setIndividualDeviceVariables() {
		// With the literal shown, none of the substrings match, so model keeps its default "LX+".
		// GXP is tested before GX because any name containing GXP also contains GX.
		if ("Impact LX49+".indexOf("LX Mini") >= 0) {
		    model = "LX MINI";
		} else if ("Impact LX49+".indexOf("SE") >= 0) {
		    model = "SE";
		} else if ("Impact LX49+".indexOf("GXP") >= 0) {
		    model = "GXP";
		} else if ("Impact LX49+".indexOf("GX") >= 0) {
		    model = "GX";
		}
		// Non-LX+ models get zero offsets and XC_S1..XC_S3 at 113–115. Three button CCs become -1,
		// which no MIDI controller number (0–127) equals, so their branches in modes() and
		// checkModifiers() never match.
		if (model != "LX+") {
		    X71268366D3C9A5050.padOffset = 0;
		    X71268366D3C9A5050.instOffset = 0;
		    X7116940783D999E05.CC.XC_S1 = 113;
		    X7116940783D999E05.CC.XC_S2 = 114;
		    X7116940783D999E05.CC.XC_S3 = 115;
		    X7116940783D999E05.CC.X711605BD33DA29D65 = -1;
		    X7116940783D999E05.CC.X710C023203E426E0D = -1;
		    X7116940783D999E05.CC.X71142DD873DC0C77D = -1;
		    // LX MINI gets two of those buttons back under its own numbers and uses an instrument
		    // offset of 8.
		    if (model == "LX MINI") {
		        X7116940783D999E05.CC.X710C023203E426E0D = 100;
		        X7116940783D999E05.CC.X71142DD873DC0C77D = 99;
		        X71268366D3C9A5050.instOffset = 8;
		    }
		} else {
		    // Reached only for LX+.
		    X7116A57C03D98905C.delayAfterSysEx = true;
		    X71268366D3C9A5050.selectedTrackFaderIsExclusive = false;
		}
		// Runs after the model block, so GXP gets the zeroed offsets and also this fader change.
		if (model == "GXP") {
		    X71268366D3C9A5050.gxpFaderEnabled = false;
		}
		if(HAS_COMPACT_CONTROL_SET) {
			compactControlSet = true;
		}			
	}

	public static void sendQuery() {
	    // Eight values; the trailing 0 is a placeholder that is present when the checksum is
	    // computed and is then overwritten.
	    int[] msg = { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    // the last byte carries the checksum of the message
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	}
	/**
	 * Sends the same message family as sendQuery(), but with 0 instead of 2 in the seventh slot.
	 * LX+ and LX MINI first get an extra message.
	 */
	public static void sendSetup() {
	    int[] msg;
	    if (model == "LX+" || model == "LX MINI") {
	        msg = new int[] { 1, 9, 0, 0, 0, 1, 0, 0 };
	        msg[msg.length - 1] = Midi.checksum(msg);
	        Midi.sendSysEx(msg);
	    }
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	}

	public static boolean setLedMode(boolean on) {
		// Internal mode is entered through XC_FUNCTION in modes(); in that mode the mode LED is left
		// alone, yet true is still returned.
		if(X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Internal) {
			return true;
		} else {
            // Off sends status 2 and on sends status 3. Both branches return true, so callers
            // cannot detect the Internal case from the result.
            byte status = 2;
            if (on) status = 3;
            Midi.sendStatusMessage(status);
    		return true;			
		}
	}
	
	
	/**
	 * Any positive value becomes 127, while zero or negative values pass through unchanged. The
	 * scenes CC is always sent 0 afterwards, so at most one of the two is lit; for example,
	 * setClipsOn(5) queues 127 on the clips CC, then 0 on the scenes CC.
	 */
	public static void setClipsOn(int value) {
	    if (value > 0) {
	        value = 127;
	    }
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X712325AEC3CD06CDC, value);
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X7120B9C683CF79B1A, 0);
	}

	/**
	 * Mirror of setClipsOn(): this lights the scenes CC first, then zeroes the clips CC.
	 */
	public static void setScenesOn(int value) {
	    if (value > 0) {
	        value = 127;
	    }
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X7120B9C683CF79B1A, value);
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X712325AEC3CD06CDC, 0);
	}

	public static void enterSetupMode() {
	    // Sends three messages: 0x11, then 0x12, then the same message as sendQuery().
	    // exitSetupMode() sends the same sequence.
	    int[] msg = { 1, 5, 0, 1, 0x11, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0x12, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    // Setup mode forces the Mute button mode, the Pan mixer page, the selected track and the
	    // Unknown mode, then
	    // suppresses LED updates and pad maps. updateLeds() does nothing until exitSetupMode()
	    // clears ledsSuppressed.
	    ButtonModeState.currentMode = ButtonModes.mode.Mute;
	    X7116A57C03D98905C.mixerSubPage = ZentefenControllerExtension.MixerSubPage.Pan;
	    X7116A57C03D98905C.currentChannelSelection = ZentefenControllerExtension.ChannelTarget.Selected;
	    X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Unknown;
	    ledsSuppressed = true;
	    PadState.disableMaps = true;
	}

	public static void exitSetupMode() {
		
	    // Internal mode exits early, which leaves ledsSuppressed set, so LEDs stay frozen.
	    if(X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Internal) return;
	    // Cleared before the messages and before updateLeds(), because updateLeds() would
	    // otherwise return at once.
	    ledsSuppressed = false;
	    int[] msg = { 1, 5, 0, 1, 0x11, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0x12, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    msg[msg.length - 1] = Midi.checksum(msg);
	    Midi.sendSysEx(msg);
	    updateLeds();
	}

	/**
	 * Returns true only when the instrument, clips or XC_FUNCTION button consumed the CC.
	 * Otherwise it may set the mixer or instrument mode and returns false so the caller keeps
	 * processing.
	 */
	public static boolean modes(int cc, int value) {
		
	    // The range branches and the X711605BD33DA29D65 branch do not return, so they fall through
	    // to the lastMode check below and return false. The other three matched branches return
	    // true and skip that check.
	    if (cc >= X7116940783D999E05.CC.X710EB987E3E1762AB && cc <= X7116940783D999E05.CC.X711C0578C3D425257 &&
	    	cc != X7116940783D999E05.CC.X710BF1BB33E431496) {
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Mixer;
	    } else if (cc >= X7116940783D999E05.CC.X7113912C33DC95580 && cc <= X7116940783D999E05.CC.X71103B0E23DFFA37C) {
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Instrument;
	    } else if (cc == X7116940783D999E05.CC.X711605BD33DA29D65) {
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Mixer;
	        if (shiftHeld) {
	            X7116A57C03D98905C.toggleMixer(value);
	        } else if (value > 0 && X7116A57C03D98905C.isBrowsing()) {
	            X7116A57C03D98905C.commitOrCancelBrowser(false);
	        }
		} else if (cc == X7116940783D999E05.CC.X710C023203E426E0D) {
			// Recorded before the shift test so that checkModifiers() sees the held button even
			// for shifted presses.
			instButtonValue = value;
	        if (shiftHeld) {
	            // With shift held the event is always consumed. On LX+ it toggles devices on press
	            // and release. On other models only a press queues newTrack, and a release does
	            // nothing.
	            if (model == "LX+") {
	                X7116A57C03D98905C.toggleDevices(value);
	                return true;
	            } else if (value > 0){
	                X7116A57C03D98905C.pendingCommand = "newTrack";
	                return true;
	            } else {
	            	return true;
	            }
	        }
	        if (value > 0 && X7116A57C03D98905C.isBrowsing()) {
	            X7116A57C03D98905C.commitOrCancelBrowser(false);
	        }
	        // Release of the instrument button while already in instrument mode, without a left/right
	        // device step during the hold (instSelected), counts as a plain tap.
	        if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Instrument && value == 0 && ! instSelected) {
	        	X7116A57C03D98905C.selectPrimaryInstrument();
	        }
	        // Clips takes priority over scenes. With neither, both CCs are cleared, and status 2
	        // is sent unless the pads are in beat mode.
	        if (PadState.CLIPS) {
	            setClipsOn(1);
	        } else if (PadState.SCENES) {
	            setScenesOn(1);
	        } else {
	            setClipsOn(0);
	            if (!PadState.BEAT) {
	                Midi.sendStatusMessage(2);
	            }
	        }
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Instrument;
	        // A release ends the hold, so the next press-and-release can count as a tap again.
	        if (value == 0) {
	        	instSelected = false;
	        }
	        return true;
	    } else if (cc == X7116940783D999E05.CC.X71142DD873DC0C77D) {
	        if (value > 0 && X7116A57C03D98905C.isBrowsing()) {
	            X7116A57C03D98905C.commitOrCancelBrowser(false);	            
	        }
	        if (PadState.CLIPS) {
	            setClipsOn(1);
	        } else if (PadState.SCENES) {
	            setScenesOn(1);
	        } else {
	            setClipsOn(0);
	            // Unlike the instrument button, this sends status 2 even in beat mode.
	            Midi.sendStatusMessage(2);
	        }
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.InternalWithPads;
	        return true;
	    } else if (cc == X7116940783D999E05.CC.XC_FUNCTION) {
	        X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Internal;
	        Midi.sendStatusMessage(0);
	        return true;
	    }
	    // Compares against X7116A57C03D98905C.lastMode, which is separate from
	    // DeviceHelper.lastMode that output() keeps. sendMidi() runs only when the mode changed.
	    if (X7116A57C03D98905C.currentMode != X7116A57C03D98905C.lastMode) {
	    	X7116A57C03D98905C.sendMidi();
	    }
	    X7116A57C03D98905C.lastMode = X7116A57C03D98905C.currentMode;
	    return false;
	}

	/**
	 * The time argument is not read. The LEDs are refreshed only when currentMode differs from the
	 * mode seen on the previous call.
	 */
	public static void output(long time) {    
	    if (X7116A57C03D98905C.currentMode != lastMode) {
	        updateLeds();
	    }
	    lastMode = X7116A57C03D98905C.currentMode;
	    // User mode is never saved, so savedMode holds the last other mode; setModifier() returns
	    // to it when leaving user mode.
	    if (X7116A57C03D98905C.currentMode != ZentefenControllerExtension.mode.User) {
	        savedMode = X7116A57C03D98905C.currentMode;
	    }
	}

	/**
	 * Each row is {controller number, held value}. checkModifiers() acts on the first row whose
	 * held value is positive, so row order sets priority.
	 */
	public static int[][] modifiers = {{X7116940783D999E05.CC.X7123159E23CD148E7, 0},
							{X7116940783D999E05.CC.X7105EFE3C3EA44460, 0},
							{X7116940783D999E05.CC.X71250359B3CB2D530, 0},
							{X7116940783D999E05.CC.X71123405D3DDFAC0A, 0}};

	/**
	 * Last value from the instrument button in modes(); a value above 0 means the button is held.
	 */
	public static int instButtonValue = 0;
	/**
	 * Set by checkModifiers() when a device step happens while the instrument button is held. It
	 * suppresses the tap action on release.
	 */
	public static boolean instSelected = false;
	
    /**
     * mod 0 is shift, mod 1 holds Solo while pressed and returns to Mute on release, mod 2 is the
     * page button, and mod 3 is passed on. sendMidi() runs first on every call, whatever mod is.
     */
    public static void setModifier(int mod, int value) {
        X7116A57C03D98905C.sendMidi();
    	if (mod == 0) {
            if (value > 0) {
                shiftHeld = true;
            } else {
                shiftHeld = false;
            }
			// On models other than LX+, pressing shift also sets needsConfirmation; releasing it
			// does not clear it here.
			if (shiftHeld && model != "LX+") {
				X7116A57C03D98905C.needsConfirmation = true;
			}        
            // Bank presses go to the pads through shift only when neither clips nor scenes is
            // active; otherwise mod 2 handles them.
            if (!PadState.CLIPS && !PadState.SCENES) {
                PadState.onBankPress(value);
            }
        } else if (mod == 1) {
            if (value > 0) {
                ButtonModeState.currentMode = ButtonModes.mode.Solo;
            } else {
                ButtonModeState.currentMode = ButtonModes.mode.Mute;
            }
        } else if (mod == 2) {
            if (PadState.CLIPS || PadState.SCENES) {
                PadState.onBankPress(value);
            }
            X7116A57C03D98905C.setPageSelectWithFwdRwd(value);
            // Acts only on a release that followed no bank change or remote page change.
            // remotePageChanged is cleared here so that the next clean release acts.
            if (value > 0 || PadState.bankChanged || X7116A57C03D98905C.remotePageChanged) {
                //ignore press, or release after a bank or remote page change
                X7116A57C03D98905C.remotePageChanged = false;
                return;
            }
            // Releasing without shift in User mode returns to savedMode, for example Mixer if that
            // was the last mode before User.
            if (!shiftHeld && X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.User) {
                X7116A57C03D98905C.currentMode = savedMode;
            } else {
                if (shiftHeld) {
                    return;
                }    
                if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Instrument) {
					// While the instrument button is held, the page press sets userModeLocked
					// (true unless pageMode is Default) and leaves pageMode unchanged.
					if (instButtonValue > 0) {
						if (X7116A57C03D98905C.pageMode == ZentefenControllerExtension.PageMode.Default) {
							X7116A57C03D98905C.userModeLocked = false;
						} else {
							X7116A57C03D98905C.userModeLocked = true;
						}						
					} else {
						// Clearing the perform page lets updateButtonLeds() show a single page
						// instead of both. The toggle maps Default to User and any other value to
						// Default.
						X7116A57C03D98905C.isPerformPage = false;									
						if (X7116A57C03D98905C.pageMode == ZentefenControllerExtension.PageMode.Default) {
							X7116A57C03D98905C.pageMode = ZentefenControllerExtension.PageMode.User;
						} else {
							X7116A57C03D98905C.pageMode = ZentefenControllerExtension.PageMode.Default;
						}						
					}
                } else if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Mixer) {
                    // Toggles between Pan and Smart; any other sub-page becomes Pan.
                    if (X7116A57C03D98905C.mixerSubPage == ZentefenControllerExtension.MixerSubPage.Pan) {
                        X7116A57C03D98905C.setMixerSubPage("Smart");
                    } else {
                        X7116A57C03D98905C.setMixerSubPage("Pan");
                    }
                }
            }
            updateLeds();
        } else if (mod == 3) {
			X7116A57C03D98905C.onInstButtonModifier(value);
        }
    }

    /**
     * The i argument is not read. With shift held, a press queues the bank command, and the
     * release also returns true so that no other handler processes it.
     */
    public static boolean handleBankButtons(int cc, int i, int value) {
        if (shiftHeld) {
            if (cc == X7116940783D999E05.CC.X712396CAD3CC9A2AA) {
                if (value > 0) {
                    X7116A57C03D98905C.pendingCommand = "bankUp";
                }
                return true;
            } else if (cc == X7116940783D999E05.CC.X7125915F93CA9125F) {
                if (value > 0) {
                    X7116A57C03D98905C.pendingCommand = "bankDown";
                }
                return true;
            }
        }
        return false;
    }
	
	/**
	 * The preset name is not read; the pads are redrawn only in beat mode.
	 */
	public static void onPresetChange(String presetFromDaw) {
	    if (PadState.BEAT) {
	        PadState.updateAllPadsAtOnce();
	    }
	}

	/**
	 * The name is not read; the pads are redrawn only in clips mode.
	 */
	public static void onTrackNameChange(String name) {
	    if (PadState.CLIPS) {
	        PadState.updateAllPadsAtOnce();
	    }    
	}    

	public static void onButtonModeChange() {
		// Modes other than these four leave the button LEDs as they are.
		switch(ButtonModeState.currentMode) {
			case ButtonModes.mode.Select: setButtonLeds("off", "green"); break;
			case ButtonModes.mode.Mute: setButtonLeds("off", "orange"); break;
			case ButtonModes.mode.Solo: setButtonLeds("off", "yellow"); break;
			case ButtonModes.mode.Arm: setButtonLeds("off", "red"); break;
		}		
	}

	private static void setButtonLeds(String off, String on) {	
		// Every LED gets the same color index, built from the off and on color names.
		int[] c = new int[X71268366D3C9A5050.LED_COUNT];
		for(int i = 0; i < X71268366D3C9A5050.LED_COUNT; i++) {
			c[i] = LedColors.lookupColorIndex(off, on);
		}
		Midi.sysSetButtonLEDColors(c);		
	}
	
	/**
	 * Returns an action name for cc, starting from does. The checks run in priority order: a
	 * device step while the instrument button is held returns at once. Next comes a color step
	 * when scenes is active and a pad is held. Then held clips or scenes buttons rewrite does, and
	 * finally the first held modifier row can override it. If none of these apply, does is
	 * returned unchanged.
	 */
	public static String checkModifiers(int cc, String does) {  
	    if (instButtonValue > 0) {
	        String mod = "";
	        if (cc == X7116940783D999E05.CC.X7120C30593CF623BA) {
	        	mod = "prev_device";
	        	instSelected = true;
	        } else if (cc == X7116940783D999E05.CC.X711EA9BCD3D18C5BB) {
	            mod = "next_device";
	        	instSelected = true;
	        }
	        if (mod != "") {
	            return mod;
	        }
	    }
	    if (PadState.SCENES) {
	        String mod = "";
	        // heldPad at -1 means no pad is held, so the arrows fall through to the later checks.
	        if (PadState.heldPad > -1) {
	            if (cc == X7116940783D999E05.CC.X7120C30593CF623BA) {
	                mod = "prev_color";
	            } else if (cc == X7116940783D999E05.CC.X711EA9BCD3D18C5BB) {
	                mod = "next_color";
	            }
	        }
	        if (mod != "") {
	            return mod;
	        }
	    }
	    // scenesHeld is tested after clipsHeld, so when both are held the scenes action wins.
	    if (cc == X7116940783D999E05.CC.X71251375D3CB120C5) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "quantizeClip";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "X711A627F73D5C7358FromLoop";
	        }
	    } else if (cc == X7116940783D999E05.CC.X7120C30593CF623BA) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "X71131B4CC3DD13B7C";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "prev_scene";
	        }
	    } else if (cc == X7116940783D999E05.CC.X711EA9BCD3D18C5BB) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "X710E093B33E22E7F5";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "next_scene";
	        }
	    } else if (cc == X7116940783D999E05.CC.X71253872E3CAFD116) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "triggerSelectedClip";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "triggerSelectedScene";
	        }
	    } else if (cc == X7116940783D999E05.CC.X71252CFB83CB0E207) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "stopAllClips";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "returnToArranger";
	        }    
	    } else if (cc == X7116940783D999E05.CC.X7120DF7EB3CF520EC) {
	        if (X7116A57C03D98905C.clipsHeld > 0) {
	            does = "X711DC5F753D26A2CE";
	        }
	        if (X7116A57C03D98905C.scenesHeld > 0) {
	            does = "performanceRecord";
	        }
	    }
	    // only the first held modifier is applied
	    for (int i = 0; i < modifiers.length; i++) {
	        if (modifiers[i][1] > 0) {
	            if (modifiers[i][0] == X7116940783D999E05.CC.X7123159E23CD148E7) {
	                if (cc == X7116940783D999E05.CC.X710C023203E426E0D) {
	                	// Changes does only when daw matches the string tested; otherwise the
	                	// earlier value stays.
	                	if(X7116A57C03D98905C.daw == "ableton") {
		                    if (model == "LX MINI") {
		                        does = "newTrack";
		                    } else {
		                        does = "toggleInst";
		                    }
	                	}
	                } else if (cc == X7116940783D999E05.CC.X71250359B3CB2D530) {
	                    does = "X711AD1C7D3D55CFF4";
	                } else if (cc == X7116940783D999E05.CC.X710BF1BB33E431496) {
	                    does = "master";
	                } else if (cc == X7116940783D999E05.CC.X7116315A33D9F5512) {
	                    does = "bankDown";
	                } else if (cc == X7116940783D999E05.CC.X71164CA113D9EEFF5) {
	                    does = "bankUp";
	                } else if (cc == X7116940783D999E05.CC.X7118E9E603D74246B) {
	                    does = "zoomOut";
	                } else if (cc == X7116940783D999E05.CC.X711EDA6E23D1586FF) {
	                    does = "zoomIn";
	                } else if (cc == X7116940783D999E05.CC.X71251375D3CB120C5) {
	                    // LX+ and the other models assign these buttons differently. For example,
	                    // X71251375D3CB120C5 gives gotoL on LX+ and setL on other models, while
	                    // X7120C30593CF623BA gives the reverse.
	                    if (model == "LX+") {
	                        does = "gotoL";
	                    } else {
	                        does = "setL";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X7120C30593CF623BA) {
	                    if (model == "LX+") {
	                        does = "setL";
	                    } else {
	                        does = "gotoL";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X711EA9BCD3D18C5BB) {
	                    if (model == "LX+") {
	                        does = "setR";
	                    } else {
	                        does = "gotoR";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X71252CFB83CB0E207) {
	                    if (model == "LX+") {
	                        does = "undo";
	                    } else {
	                        does = "setR";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X71253872E3CAFD116) {
	                	if(X7116A57C03D98905C.daw == "ableton") {
	                		does = "capture";
	                	} else if (model == "LX+") {
	                        does = "click";
	                    } else {
	                        does = "preCount";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X7120DF7EB3CF520EC) {
	                	if(X7116A57C03D98905C.daw == "ableton") {
	                		does = "arm";
	                	} else {
	                		does = "autoQuantize";
	                    }
	                } else if (cc == X7116940783D999E05.CC.X712541C343CAE488D) {
	                    does = "undo";
	                }
	            } else if (modifiers[i][0] == X7116940783D999E05.CC.X7105EFE3C3EA44460) {
	                if (cc == X7116940783D999E05.CC.X710BF1BB33E431496) {
	                    does = "master";
	                }
	            }
	            break;
	        }
	    }
	    return does;
	}


	public static void updateLeds() {
		
	    if (ledsSuppressed) return;
	    if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Mixer) {
	        updateMixerLeds();
	    } else if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Instrument) {
	        updateButtonLeds(X7116A57C03D98905C.pageMode);
	    } else {
	        // Modes other than Mixer and Instrument turn both page LEDs off.
	        sendPages(0,0);
	    }
	}

	/**
	 * Sends nothing outside Mixer mode or for sub-pages other than Pan and Smart.
	 */
	public static void updateMixerLeds() {
	    if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Mixer) {
	        if (X7116A57C03D98905C.mixerSubPage == ZentefenControllerExtension.MixerSubPage.Pan) {
	            DeviceHelper.sendPages(1,0);
	        } else if (X7116A57C03D98905C.mixerSubPage == ZentefenControllerExtension.MixerSubPage.Smart) {
	            DeviceHelper.sendPages(0,1);
	        }
	    }
	    lastMixerPage = X7116A57C03D98905C.mixerSubPage;
	}    

	/**
	 * The page argument is not read; the LEDs follow X7116A57C03D98905C.pageMode. A latched button mode
	 * lights both pages.
	 */
	public static void updateButtonLeds(int page) {
	    if (X7116A57C03D98905C.currentMode == ZentefenControllerExtension.mode.Instrument) {
	    	if (X7116A57C03D98905C.isPerformPage) {
	            DeviceHelper.sendPages(1,1);
	    	} else if (X7116A57C03D98905C.pageMode == ZentefenControllerExtension.PageMode.Default) {
	            DeviceHelper.sendPages(1,0);
	        } else if (X7116A57C03D98905C.pageMode == ZentefenControllerExtension.PageMode.User) {
	            DeviceHelper.sendPages(0,1);
	        } else {
	            DeviceHelper.sendPages(0,1);
	        }
	        DeviceHelper.buttonMode = X7116A57C03D98905C.pageMode;
	    }
	}

	/**
	 * Sends the same CC twice: 0+def for the default page LED and 16+user for the user page LED.
	 * For example, sendPages(1,0) sends 1, then 16.
	 */
	public static void sendPages(int def, int user) {
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.X711072C3C3DFBC02B,0+def);
	    Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH,X71268366D3C9A5050.X711072C3C3DFBC02B,16+user);
	}    

	/**
	 * The cc argument is not read. HIGH maps to "Down", LOW maps to "Up", and any other state maps
	 * to an empty string, sent only when the state changed.
	 */
	public static void onButtonState(int cc, ControlPickup.State state) {
		if(lastButtonState != state) {
			if(state == ControlPickup.State.HIGH)
				Midi.setUpDownStatus("Down");
			else if(state == ControlPickup.State.LOW)
				Midi.setUpDownStatus("Up");
			else
				Midi.setUpDownStatus("");
		}
		lastButtonState = state;
	}
}
