package com.zentefen;

import com.zentefen.ButtonStates.Press;
import com.zentefen.ControllerEnums.ButtonMode;
import com.zentefen.ControllerEnums.MixerPage;
import com.zentefen.ControllerEnums.TrackSelection;
import com.zentefen.java_sdk_classes.Hardware;
import com.zentefen.java_sdk_classes.ControllerBase;
import com.zentefen.java_sdk_classes.ButtonModeState;
import com.zentefen.java_sdk_classes.MidiConstants;
import com.zentefen.java_sdk_classes.Controller;
import com.zentefen.java_sdk_classes.LedColors;
import com.zentefen.java_sdk_classes.PadState;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.Layout;

public class DeviceHelper extends ControllerBase {

	public static boolean shiftHeld = false;
	public static byte lastMode = -1;
	public static byte savedMode = 0;
	public static byte lastMixerPage = -1;
	public static boolean ledsSuppressed = false;
	public static Press lastButtonState = Press.MUTED;
	public static byte[] emptyBytes = new byte[0];
	public static byte buttonMode = Controller.buttonMode;
	public static boolean pendingFlag = false;

	protected DeviceHelper() {
	}

	public static boolean initialized = false;
	public static boolean enabled = true;
	public static boolean compactControlSet = false;
	public static String model = "LX+";
	

	public static boolean HAS_COMPACT_CONTROL_SET = false; 
	
	public static void setIndividualDeviceVariables() {
		if ("Impact LX49+".indexOf("LX Mini") >= 0) {
		    model = "LX MINI";
		} else if ("Impact LX49+".indexOf("SE") >= 0) {
		    model = "SE";
		} else if ("Impact LX49+".indexOf("GXP") >= 0) {
		    model = "GXP";
		} else if ("Impact LX49+".indexOf("GX") >= 0) {
		    model = "GX";
		}
		// Every model other than LX+ drops the pad and instrument offsets, moves the three XC_S
		// controls to CC 113 to 115 and disables the mode, instrument and clips buttons by setting
		// their CC to -1, which no incoming CC value can match.
		if (model != "LX+") {
		    Layout.padOffset = 0;
		    Layout.instOffset = 0;
		    MidiConstants.CC.XC_S1 = 113;
		    MidiConstants.CC.XC_S2 = 114;
		    MidiConstants.CC.XC_S3 = 115;
		    MidiConstants.CC.modeButtonCc = -1;
		    MidiConstants.CC.instCc = -1;
		    MidiConstants.CC.clipsCc = -1;
		    // LX MINI gets its instrument and clips buttons back on CC 100 and 99, with the
		    // instrument layout shifted by 8.
		    if (model == "LX MINI") {
		        MidiConstants.CC.instCc = 100;
		        MidiConstants.CC.clipsCc = 99;
		        Layout.instOffset = 8;
		    }
		} else {
		    // Only the LX+ branch sets the post-SysEx delay and makes the selected-track fader
		    // non-exclusive.
		    Controller.delayAfterSysEx = true;
		    Layout.selectedTrackFaderIsExclusive = false;
		}
		if (model == "GXP") {
		    Layout.gxpFaderEnabled = false;
		}
		// compactControlSet can only be switched on here, never off.
		if(HAS_COMPACT_CONTROL_SET) {
			compactControlSet = true;
		}			
	}

	public static void sendQuery() {
	    int[] msg = { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    // the last byte carries the checksum of the message
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	}
	public static void sendSetup() {
	    int[] msg;
	    // Only LX+ and LX MINI get the extra setup message before the common one.
	    if (model == "LX+" || model == "LX MINI") {
	        msg = new int[] { 1, 9, 0, 0, 0, 1, 0, 0 };
	        msg[msg.length - 1] = Midi.computeChecksum(msg);
	        Midi.sendSysEx(msg);
	    }
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	}

	public static boolean setLedMode(boolean on) {
		// Mode 3 is entered through XC_FUNCTION in modes(); in that mode the mode LED is left
		// alone, yet true is still returned.
		if(Controller.mode == 3) {
			return true;
		} else {
            byte status = 2;
            if (on) status = 3;
            Midi.sendModeLed(status);
    		return true;			
		}
	}
	
	
	public static void setClipsOn(int value) {
	    // Any positive value is sent as full-scale 127, so callers may pass 1 as "on".
	    if (value > 0) {
	        value = 127;
	    }
	    // Clips and scenes LEDs are exclusive: lighting one always sends 0 to the other.
	    Midi.sendCC(15, MidiConstants.CC.clipsLedCc, value);
	    Midi.sendCC(15, MidiConstants.CC.scenesCc, 0);
	}

	public static void setScenesOn(int value) {
	    if (value > 0) {
	        value = 127;
	    }
	    Midi.sendCC(15, MidiConstants.CC.scenesCc, value);
	    Midi.sendCC(15, MidiConstants.CC.clipsLedCc, 0);
	}

	public static void enterSetupMode() {
	    int[] msg = { 1, 5, 0, 1, 0x11, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0x12, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    // Setup mode forces button mode 1, the Pan mixer page, the selected track and mode 7, then
	    // suppresses LED updates and pad maps. updateLeds() does nothing until exitSetupMode()
	    // clears ledsSuppressed.
	    ButtonModeState.mode = 1;
	    Controller.mixerPage = MixerPage.Pan;
	    Controller.currentSelection = TrackSelection.Selected;
	    Controller.mode = 7;
	    ledsSuppressed = true;
	    PadState.disableMaps = true;
	}

	public static void exitSetupMode() {
		
	    // Mode 3 exits early, which leaves ledsSuppressed set, so LEDs stay frozen.
	    if(Controller.mode == 3) return;
	    ledsSuppressed = false;
	    int[] msg = { 1, 5, 0, 1, 0x11, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0x12, 1, 0, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    msg = new int[] { 1, 5, 0, 1, 0xf, 1, 2, 0 };
	    msg[msg.length - 1] = Midi.computeChecksum(msg);
	    Midi.sendSysEx(msg);
	    // This must run after ledsSuppressed is cleared, or the refresh would be skipped.
	    updateLeds();
	}

	/**
	 * Returns true only when the instrument, clips or XC_FUNCTION button consumed the CC.
	 * Otherwise it may set mode 0 or 1 and returns false so the caller keeps processing.
	 */
	public static boolean modes(int cc, int value) {
		
	    // masterCc is carved out of the mode-0 range, so master never switches to the mixer mode.
	    if (cc >= MidiConstants.CC.modeZeroFirst && cc <= MidiConstants.CC.modeZeroLast &&
	    	cc != MidiConstants.CC.masterCc) {
	        Controller.mode = 0;
	    } else if (cc >= MidiConstants.CC.modeOneFirst && cc <= MidiConstants.CC.modeOneLast) {
	        Controller.mode = 1;
	    } else if (cc == MidiConstants.CC.modeButtonCc) {
	        Controller.mode = 0;
	        if (shiftHeld) {
	            Controller.toggleMixer(value);
	        } else if (value > 0 && Controller.isBrowsing()) {
	            Controller.setBrowsing(false);
	        }
		} else if (cc == MidiConstants.CC.instCc) {
			// The raw press value is stored first, so checkModifiers() and setModifier() can tell
			// while the button is held, including on the shift path below.
			instButtonValue = value;
	        if (shiftHeld) {
	            // With shift held on LX+, this toggles devices on both press and release. Other
	            // models only queue "newTrack" on press, and a release is swallowed.
	            if (model == "LX+") {
	                Controller.toggleDevices(value);
	                return true;
	            } else if (value > 0){
	                Controller.pendingAction = "newTrack";
	                return true;
	            } else {
	            	return true;
	            }
	        }
	        if (value > 0 && Controller.isBrowsing()) {
	            Controller.setBrowsing(false);
	        }
	        // Release of the instrument button while already in mode 1, without a left/right
	        // device step during the hold (instSelected), counts as a plain tap.
	        if (Controller.mode == 1 && value == 0 && ! instSelected) {
	        	Controller.onInstRelease();
	        }
	        if (PadState.CLIPS) {
	            setClipsOn(1);
	        } else if (PadState.SCENES) {
	            setScenesOn(1);
	        } else {
	            setClipsOn(0);
	            if (!PadState.BEAT) {
	                Midi.sendModeLed(2);
	            }
	        }
	        // The mode is set after the tap check above, so that check sees the mode from before
	        // this press.
	        Controller.mode = 1;
	        if (value == 0) {
	        	// instSelected is reset only on release, so a device step taken while the button
	        	// is held suppresses the tap action for that press.
	        	instSelected = false;
	        }
	        return true;
	    } else if (cc == MidiConstants.CC.clipsCc) {
	        if (value > 0 && Controller.isBrowsing()) {
	            Controller.setBrowsing(false);	            
	        }
	        if (PadState.CLIPS) {
	            setClipsOn(1);
	        } else if (PadState.SCENES) {
	            setScenesOn(1);
	        } else {
	            setClipsOn(0);
	            Midi.sendModeLed(2);
	        }
	        Controller.mode = 6;
	        return true;
	    } else if (cc == MidiConstants.CC.XC_FUNCTION) {
	        Controller.mode = 3;
	        Midi.sendModeLed(0);
	        return true;
	    }
	    // The queue is flushed only on a real mode change. lastMode is then updated every time,
	    // including when no branch above matched.
	    if (Controller.mode != Controller.lastMode) {
	    	Hardware.flushQueue();
	    }
	    Controller.lastMode = Controller.mode;
	    return false;
	}

	public static void output(long time) {    
	    if (Controller.mode != lastMode) {
	        updateLeds();
	    }
	    lastMode = Controller.mode;
	    // Mode 5 is never saved, so savedMode holds the last non-5 mode; setModifier() returns to
	    // it when leaving mode 5.
	    if (Controller.mode != 5) {
	        savedMode = Controller.mode;
	    }
	}

	public static int[][] modifiers = {{MidiConstants.CC.shiftMod, 0},
							{MidiConstants.CC.modMod2, 0},
							{MidiConstants.CC.modMod3, 0},
							{MidiConstants.CC.modMod4, 0}};

	public static int instButtonValue = 0;
	public static boolean instSelected = false;
	
    public static void setModifier(int mod, int value) {
        // The queue is flushed before any modifier state changes.
        Hardware.flushQueue();
    	if (mod == 0) {
            if (value > 0) {
                shiftHeld = true;
            } else {
                shiftHeld = false;
            }
			// On non-LX+ models a shift press must be confirmed before use.
			if (shiftHeld && model != "LX+") {
				Controller.shiftNeedsConfirmation = true;
			}        
            if (!PadState.CLIPS && !PadState.SCENES) {
                PadState.updatePadMode(value);
            }
        } else if (mod == 1) {
            if (value > 0) {
                ButtonModeState.mode = 2;
            } else {
                ButtonModeState.mode = 1;
            }
        } else if (mod == 2) {
            if (PadState.CLIPS || PadState.SCENES) {
                PadState.updatePadMode(value);
            }
            Controller.handleRemotePage(value);
            // The action runs only on release, and only if no bank or remote page change happened
            // during the hold. Only remotePageChanged is cleared here; bankChanged is left for its
            // owner.
            if (value > 0 || PadState.bankChanged || Controller.remotePageChanged) {
                //ignore press, or release after a bank or remote page change
                Controller.remotePageChanged = false;
                return;
            }
            if (!shiftHeld && Controller.mode == 5) {
                Controller.mode = savedMode;
            } else {
                if (shiftHeld) {
                    return;
                }    
                if (Controller.mode == 1) {
					// If the instrument button is held, this only sets or clears the user-mode
					// lock from the current button mode. Otherwise it unlatches and flips between
					// Default and User.
					if (instButtonValue > 0) {
						if (Controller.buttonMode == ButtonMode.Default) {
							Controller.userModeLocked = false;
						} else {
							Controller.userModeLocked = true;
						}						
					} else {
						Controller.buttonModeLatched = false;									
						if (Controller.buttonMode == ButtonMode.Default) {
							Controller.buttonMode = ButtonMode.User;
						} else {
							Controller.buttonMode = ButtonMode.Default;
						}						
					}
                } else if (Controller.mode == 0) {
                    if (Controller.mixerPage == MixerPage.Pan) {
                        Controller.setMixerSubPage("Smart");
                    } else {
                        Controller.setMixerSubPage("Pan");
                    }
                }
            }
            updateLeds();
        } else if (mod == 3) {
			Controller.onInstButtonModifier(value);
        }
    }

    public static boolean handleBankButtons(int cc, int i, int value) {
        // With shift held, the alternate bank CCs are always consumed, but only a press (value
        // above 0) queues the action.
        if (shiftHeld) {
            if (cc == MidiConstants.CC.bankUpAltCc) {
                if (value > 0) {
                    Controller.pendingAction = "bankUp";
                }
                return true;
            } else if (cc == MidiConstants.CC.bankDownAltCc) {
                if (value > 0) {
                    Controller.pendingAction = "bankDown";
                }
                return true;
            }
        }
        return false;
    }
	
	public static void onPresetChange(String presetFromDaw) {
	    if (PadState.BEAT) {
	        PadState.updateAllPadsAtOnce();
	    }
	}

	public static void onTrackNameChange(String name) {
	    if (PadState.CLIPS) {
	        PadState.updateAllPadsAtOnce();
	    }    
	}    

	public static void onButtonModeChange() {
		switch(ButtonModeState.mode) {
			case 0: setButtonLeds("off", "green"); break;
			case 1: setButtonLeds("off", "orange"); break;
			case 2: setButtonLeds("off", "yellow"); break;
			case 3: setButtonLeds("off", "red"); break;
		}		
	}

	private static void setButtonLeds(String off, String on) {	
		// Every one of the LED_COUNT buttons gets the same off/on colour pair.
		int[] c = new int[Layout.LED_COUNT];
		for(int i = 0; i < Layout.LED_COUNT; i++) {
			c[i] = LedColors.colorValue(off, on);
		}
		Midi.sysSetButtonLEDColors(c);		
	}
	
	/**
	 * Precedence: a held instrument button with left/right returns a device step straight away,
	 * then scene colour when a scene is selected. After that the clip/scene remap applies, and
	 * finally the first held modifier overrides everything before it.
	 */
	public static String checkModifiers(int cc, String does) {  
	    if (instButtonValue > 0) {
	        String mod = "";
	        if (cc == MidiConstants.CC.leftCc) {
	        	mod = "prev_device";
	        	instSelected = true;
	        } else if (cc == MidiConstants.CC.rightCc) {
	            mod = "next_device";
	        	instSelected = true;
	        }
	        if (mod != "") {
	            return mod;
	        }
	    }
	    if (PadState.SCENES) {
	        String mod = "";
	        if (PadState.selectedScene > -1) {
	            if (cc == MidiConstants.CC.leftCc) {
	                mod = "prev_color";
	            } else if (cc == MidiConstants.CC.rightCc) {
	                mod = "next_color";
	            }
	        }
	        if (mod != "") {
	            return mod;
	        }
	    }
	    if (cc == MidiConstants.CC.quantizeCc) {
	        // When both a clip is playing and a scene is active, the scene action wins because it
	        // is assigned last.
	        if (Controller.clipPlaying > 0) {
	            does = "quantizeClip";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "X711A627F73D5C7358FromLoop";
	        }
	    } else if (cc == MidiConstants.CC.leftCc) {
	        if (Controller.clipPlaying > 0) {
	            does = "X71131B4CC3DD13B7C";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "prev_scene";
	        }
	    } else if (cc == MidiConstants.CC.rightCc) {
	        if (Controller.clipPlaying > 0) {
	            does = "X710E093B33E22E7F5";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "next_scene";
	        }
	    } else if (cc == MidiConstants.CC.triggerCc) {
	        if (Controller.clipPlaying > 0) {
	            does = "triggerSelectedClip";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "triggerSelectedScene";
	        }
	    } else if (cc == MidiConstants.CC.stopCc) {
	        if (Controller.clipPlaying > 0) {
	            does = "stopAllClips";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "returnToArranger";
	        }    
	    } else if (cc == MidiConstants.CC.recordCc) {
	        if (Controller.clipPlaying > 0) {
	            does = "X711DC5F753D26A2CE";
	        }
	        if (Controller.sceneActive > 0) {
	            does = "performanceRecord";
	        }
	    }
	    // only the first held modifier is applied
	    for (int i = 0; i < modifiers.length; i++) {
	        if (modifiers[i][1] > 0) {
	            if (modifiers[i][0] == MidiConstants.CC.shiftMod) {
	                // Outside Ableton, shift with the instrument button keeps the incoming action.
	                if (cc == MidiConstants.CC.instCc) {
	                	if(Controller.daw == "ableton") {
		                    if (model == "LX MINI") {
		                        does = "newTrack";
		                    } else {
		                        does = "toggleInst";
		                    }
	                	}
	                } else if (cc == MidiConstants.CC.modMod3) {
	                    does = "X711AD1C7D3D55CFF4";
	                } else if (cc == MidiConstants.CC.masterCc) {
	                    does = "master";
	                } else if (cc == MidiConstants.CC.bankDownCc) {
	                    does = "bankDown";
	                } else if (cc == MidiConstants.CC.bankUpCc) {
	                    does = "bankUp";
	                } else if (cc == MidiConstants.CC.zoomOutCc) {
	                    does = "zoomOut";
	                } else if (cc == MidiConstants.CC.zoomInCc) {
	                    does = "zoomIn";
	                } else if (cc == MidiConstants.CC.quantizeCc) {
	                    // The shift locator actions differ per model. For example, shift+left sets
	                    // L on LX+ but goes to L on other models.
	                    if (model == "LX+") {
	                        does = "gotoL";
	                    } else {
	                        does = "setL";
	                    }
	                } else if (cc == MidiConstants.CC.leftCc) {
	                    if (model == "LX+") {
	                        does = "setL";
	                    } else {
	                        does = "gotoL";
	                    }
	                } else if (cc == MidiConstants.CC.rightCc) {
	                    if (model == "LX+") {
	                        does = "setR";
	                    } else {
	                        does = "gotoR";
	                    }
	                } else if (cc == MidiConstants.CC.stopCc) {
	                    if (model == "LX+") {
	                        does = "undo";
	                    } else {
	                        does = "setR";
	                    }
	                } else if (cc == MidiConstants.CC.triggerCc) {
	                	if(Controller.daw == "ableton") {
	                		does = "capture";
	                	} else if (model == "LX+") {
	                        does = "click";
	                    } else {
	                        does = "preCount";
	                    }
	                } else if (cc == MidiConstants.CC.recordCc) {
	                	if(Controller.daw == "ableton") {
	                		does = "arm";
	                	} else {
	                		does = "autoQuantize";
	                    }
	                } else if (cc == MidiConstants.CC.undoCc) {
	                    does = "undo";
	                }
	            } else if (modifiers[i][0] == MidiConstants.CC.modMod2) {
	                if (cc == MidiConstants.CC.masterCc) {
	                    does = "master";
	                }
	            }
	            break;
	        }
	    }
	    return does;
	}


	public static void updateLeds() {
		
	    // While setup mode suppresses LEDs, nothing is sent.
	    if (ledsSuppressed) return;
	    if (Controller.mode == 0) {
	        updateMixerLeds();
	    } else if (Controller.mode == 1) {
	        updateButtonLeds(Controller.buttonMode);
	    } else {
	        sendPages(0,0);
	    }
	}

	public static void updateMixerLeds() {
	    if (Controller.mode == 0) {
	        if (Controller.mixerPage == MixerPage.Pan) {
	            DeviceHelper.sendPages(1,0);
	        } else if (Controller.mixerPage == MixerPage.Smart) {
	            DeviceHelper.sendPages(0,1);
	        }
	    }
	    // lastMixerPage is recorded even when the mode is not 0 and nothing was sent.
	    lastMixerPage = Controller.mixerPage;
	}    

	/**
	 * The page argument is not read; the LEDs follow Controller.buttonMode. A latched button mode
	 * lights both pages.
	 */
	public static void updateButtonLeds(int page) {
	    if (Controller.mode == 1) {
	    	if (Controller.buttonModeLatched) {
	            DeviceHelper.sendPages(1,1);
	    	} else if (Controller.buttonMode == ButtonMode.Default) {
	            DeviceHelper.sendPages(1,0);
	        } else if (Controller.buttonMode == ButtonMode.User) {
	            DeviceHelper.sendPages(0,1);
	        } else {
	            DeviceHelper.sendPages(0,1);
	        }
	        DeviceHelper.buttonMode = Controller.buttonMode;
	    }
	}

	public static void sendPages(int def, int user) {
	    // Both messages go on the same parameter: values 0/1 carry the default page LED and 16/17
	    // the user page LED. For example, sendPages(1,0) sends 1 then 16.
	    Midi.sendCC(15,Layout.pageParam,0+def);
	    Midi.sendCC(15,Layout.pageParam,16+user);
	}    

	public static void onButtonState(int cc, Press state) {
		// A state is sent only when it differs from the last one, so repeats are dropped. Any
		// state other than HIGH or LOW sends an empty string.
		if(lastButtonState != state) {
			if(state == Press.HIGH)
				Midi.sendButtonState("Down");
			else if(state == Press.LOW)
				Midi.sendButtonState("Up");
			else
				Midi.sendButtonState("");
		}
		lastButtonState = state;
	}
}
