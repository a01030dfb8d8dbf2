/*
 * Bitwig controller extension whose state lives in static fields shared by the controller
 * handlers, the DAW observers and the scheduled runnables. Incoming controls reach onRotaryValue,
 * onFaderValue, onMasterFaderValue, onButtonValue and the named transport and pad handlers. These
 * route by currentMode to mixer tracks, device layers, mapped or remote parameters, or user
 * controls, and gate each write through isCcActive with the DAW-side value. Observer methods copy
 * DAW state into the NekTrack, NekDrum, ClipSlotState and SceneState mirrors and mark or queue LED
 * updates through PadState and Midi, while onTimeTick applies mode and remote page changes, runs a
 * pending command and flushes queued MIDI and SysEx. Delays come from addScheduledCallback, or
 * from setting pendingTask and pendingTaskDelay to one of the runnables.
 */
package com.zentefen;

import com.bitwig.extension.controller.api.Channel;
import com.bitwig.extension.controller.api.Clip;
import com.bitwig.extension.controller.api.ClipLauncherSlot;
import com.bitwig.extension.controller.api.ClipLauncherSlotOrScene;
import com.bitwig.extension.controller.api.ControllerHost;
import com.bitwig.extension.controller.api.DeviceBank;
import com.bitwig.extension.controller.api.DeviceLayer;
import com.bitwig.extension.controller.api.DrumPad;
import com.bitwig.extension.controller.api.Parameter;
import com.bitwig.extension.controller.api.RemoteControl;
import com.bitwig.extension.controller.api.Track;
import com.zentefen.java_sdk_classes.Zentefen;
import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X710AC93013E5666EC;
import com.zentefen.java_sdk_classes.ButtonModeState;
import com.zentefen.java_sdk_classes.X7116940783D999E05;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.LedColors;
import com.zentefen.java_sdk_classes.X711C53BE93D3D49BA;
import com.zentefen.java_sdk_classes.X711C6064F3D3C431F;
import com.zentefen.java_sdk_classes.PadState;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X711F645A63D0CAE33;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * All fields and methods are static, so every handler, observer and runnable reads and writes the
 * same values; the constructor hands definition and host to X71198B79E3D6A5252 unchanged.
 */
public class ZentefenControllerExtension extends X71198B79E3D6A5252
{
   protected ZentefenControllerExtension(final ZentefenControllerDefinition definition, final ControllerHost host)
   {
      super(definition, host);
   }

   public static String  daw = "bitwig";

   public static byte    defaultPort = 0x04;
   public static byte currentPort = 0x00;

   public static String  defaultTrackColor = "orange";
   public static String  trackColor = "";

   public static boolean started_up = false;

   /**
    * Button cc currently being handled. repeatRunnable turns it into a command name through
    * ccToName, and toggleMixer and toggleDevices copy it into heldButton so SendCmdAfterDelay can
    * tell whether the same button is still down. -1 stands for none.
    */
   public static int currentButton = -1;
   /**
    * Millisecond timestamp compared with Date.getTime(). onTimeTick resets X710AC93013E5666EC once
    * more than defaultHold has passed since it and then sets it to 0, which turns that check off
    * until it is set again; SendCmdAfterDelay refuses to fire within 900 ms of it.
    */
   public static long lastSendTime = 0;
   /**
    * Last value received for cc X7123159E23CD148E7 in modifier_callback. Any value above 0 counts
    * as held and changes what onClipsHold, handleMappedControl, implementLayerControls and
    * onInstButtonModifier do.
    */
   public static int shiftValue = 0;
   /**
    * While this is 0 or more, onTimeTick does nothing but send MIDI and flush SysEx.
    */
   public static long sendDeadline = -1;

   public static String DEBUG_MSG = "";

   public static boolean   delayAfterSysEx = false;
   /**
    * -1 means idle; resetSysExTimer sets 0, and SysEx_Timer sets it back to -1 after transmitting
    * the queued MIDI.
    */
   public static byte      sysExTimer = -1;
   /**
    * Repeat state for rewind and fast forward: -1 when not held, the press time in milliseconds
    * during the initial delay, and 0 once repeating has begun.
    */
   public static long      repeatStartTime = -1;

   /**
    * Command name that SendCmdAfterDelay dispatches when a button is held long enough; set by
    * toggleMixer and toggleDevices.
    */
   public static String    delayedCmd = "";

   public static String    prevTrackName = "";
   public static String    prevDeviceName = "";
   public static String    prevPresetName = "";

   public static String    loopLengthText = "";
   public static String    prevRemoteName = "";
   public static String    panelLayout = "";
   /**
    * Latest position from setPositionBeat; onSetInPoint copies it into the transport in position.
    */
   public static double    inPosition = 0;
   public static double    loopStartPosition = 0;
   public static double    loopEndPosition = 0;
   public static double    lastPositionIn = 0;
   /**
    * Transport flags held as 0 or 1 by the set...State methods; isPlaying(), isRecording() and
    * isLooping() treat any value above 0 as on.
    */
   public static byte      isPlaying = 0;
   public static byte      isRecording = 0;
   public static byte      isLooping = 0;
   public static byte      transportWasRunning = 0;
   public static byte      isOverdubActive = 0;
   public static byte      preRollBars = 0;
   public static byte      autoPunch = 0;
   public static byte      autoPunchOut = 0;
   public static byte      recordQuantization = 0;
   /**
    * learnModeActive flips with toggleLearnMode, while learnHeld follows cc X7123159E23CD148E7 in
    * modifier_callback and makes instParamValueObserver queue the parameters that are touched.
    */
   public static boolean   learnModeActive = false;
   public static boolean   learnHeld = false;
   /**
    * Remote control index picked for mapping in the shift branch of handleMappedControl. A repeat
    * on the same index skips re-arming, and modifier_callback resets it to -1 on release.
    */
   public static int       remoteParamSelectedForEditing = -1;
   public static boolean   remotePageChanged = false;
   /**
    * Set by hasLayersObserver. It forces the User page in pageUpdate, disables the default page in
    * defaultPageDisabled when no default parameter exists, and sends unassigned controls to device
    * layers in handleMappedControl.
    */
   public static boolean   hasLayers = false;
   public static boolean   userModeLocked = false;
   public static boolean   needsConfirmation = false;
   /**
    * Value of the instrument button modifier; above 0 it makes layer buttons solo instead of mute
    * in implementLayerControls.
    */
   public static int       instButtonModifier = 0;

   /**
    * Parameter ids queued by instParamValueObserver while learnHeld is set; handleMappedControl
    * binds the oldest one to the next control whose cc differs from lastLearnCc.
    */
   public static List<String> pendingLearnParams = new ArrayList<>();
   /**
    * cc that took the last queued learn parameter, so a control that keeps sending does not take
    * every queued id in turn; resetSceneIndices returns it to -1.
    */
   public static int lastLearnCc = -1;

   /**
    * When true, rewind and fast forward step through remote pages instead of moving the transport.
    */
   public static boolean selectPageWithFwdRwd = false;

   public static double tempo = 0;
   public static String tempoText = "";
   /**
    * Set by setBeatsPerBar. onBeat wraps beatCount at it, trimRecordedLoop divides by it, and
    * onClipSlotPressed uses it as the length of a new empty clip.
    */
   public static int beatsPerBar = 0;
   public static int beat = 0;
   public static int lastBeat = 0;
   /**
    * 1 after onBeat lights the beat pad, 0 after blinkRunnable turns it off; a negative value
    * stops blinkRunnable from sending.
    */
   public static int beatIndicator = 0;
   public static int beatCount = 0;

   /**
    * Shared by onBrowsePrevious and onBrowseNext, so pressing one while the other is down commits
    * the browser.
    */
   public static boolean browseHeld = false;
   /**
    * Button recorded by toggleMixer or toggleDevices on press. It becomes -1 after the long-hold
    * command fires, which makes the release skip the short-press action.
    */
   public static int     heldButton = -1;

   /**
    * Indexed by cc number 0 to 127. setCcValue writes here, and onMasterFaderValue reads it as the
    * default DAW-side value.
    */
   public static int[] ccValues = new int[128];

   /**
    * Follows clipRecordEnabledObserver; when true, stop, record and the automation button act on
    * the clip launcher instead of the arranger.
    */
   public static boolean clipLauncherMode = false;

   public static String lastMapName = "";
   public static String deviceName = "";
   public static String presetName = "";
   public static String trackName = "";
   public static String remotePageName = "";

   /**
    * One entry per id from instParamListObserver. value tracks the latest normalized value from
    * instParamValueObserver, and isMapped is set once mapParam binds the id to a control.
    */
   public static class InstParameter
   {
      public String param = "";
      public double value = 0.0;

      boolean isMapped = false;

      InstParameter(String s)
      {
         param = s;
      }
   }
   
   /**
    * True when pageUpdate finds that the selected remote page is named Perform.
    */
   public static boolean isPerformPage = false;

   /**
    * Cache for instParamValueObserver: the id of the last reported parameter and its position in
    * instParams, with -1 when the position is unknown.
    */
   public static String lastParamId = "";
   public static int lastParamIndex = -1;

   public static List<InstParameter> instParams = new ArrayList<>();

   /**
    * Command name that onTimeTick dispatches once with value 1 and then clears.
    */
   public static String pendingCommand = "";

   /**
    * Last DAW value for a named control in MIDI range 0 to 127. The volume observers keep a master
    * and a selectedTrack entry, each added on its first report, and onMasterFaderValue uses the
    * matching entry as the DAW-side value.
    */
   public static class DawCtrl {
      public String name = "";
      public int value = 0;

      DawCtrl(String n, int v) {
         name = n;
         value = v;
      }
   }
   public static List<DawCtrl> dawCtrls = new ArrayList<>();

   /**
    * Binding made by mapParam from a controller cc to a device parameter id; value is normalized 0
    * to 1 and midiValue is its 0 to 127 form.
    */
   public static class MappedParam
   {
      public String param = "";
      public String name = "";
      public double value = 0;
      public int midiValue = 0;
      public int cc = 0;

      public String valueString = "";

      MappedParam(String s, int c)
      {
         param = s;
         cc = c;
      }
   }
   public static List<MappedParam> mappedParams = new ArrayList<>();

   public static class MidiMessage
   {
      public int status = 0;
      public int data1 = 0;
      public int data2 = 0;
   }

   /**
    * Mirror of one drum pad written by the drum observers. Flags hold 0 or 1; drum is the channel
    * used by toggleDrumMute, toggleDrumSolo and updateInstLayerVolume, and a hasContent of 0 makes
    * the toggles do nothing.
    */
   public static class NekDrum {
      Channel     drum = null;
      DeviceBank  chain = null;

      public String color   = "";
      public String name    = "";
      public int    note    = -1;
      public int    hasContent = 0;
      public int    isPlaying = 0;
      public int    isRecording = 0;
      public int    isSelected = 0;
      public int    pan = 0;
      public double volume = 0;
      public int    volumeMidi = 0;
      public int    mute = 0;
      public int    mutedViaSolo = 0;
      public int    solo = 0;
      public String muteColor = "orange";
      public String soloColor = "yellow";
   }
   /**
    * initialize fills clips and scenes but not this array, and the drum observers and toggles
    * dereference drums[index] without a null check, so every index they receive needs a NekDrum
    * first.
    */
   public static NekDrum[] drums = new NekDrum[X71268366D3C9A5050.PAD_COUNT];
   public static NekDrum activeDrum = new NekDrum();

   /**
    * Track or layer mirror. volume and pan are normalized, their Midi fields are the 0 to 127 form
    * passed to isCcActive as the DAW-side value, and the text fields hold the DAW's displayed
    * values.
    */
   public static class NekTrack
   {
      public String color   = "";
      public String name    = "";
      public int    isSelected = 0;
      public int    mute = 0;
      public int    solo = 0;
      public int    arm = 0;

      public double volume = 0;
      public int    volumeMidi = 0;
      public String volumeText = "";

      public double pan = 0;
      public int    panMidi = 0;
      public String panText = "";
   }
   /**
    * Indexed by position in trackBank; trackParamObserver and trackButtonObserver write into
    * entries without creating them.
    */
   public static NekTrack tracks[] =           new NekTrack[X71268366D3C9A5050.X71191869C3D716F33];
   public static NekTrack instrumentLayers[] = new NekTrack[X71268366D3C9A5050.X71191869C3D716F33];
   public static NekTrack drumLayers[] =       new NekTrack[X71268366D3C9A5050.PAD_COUNT];


   /**
    * Appends a Callback carrying the runnable and delay d to scheduledCallbacks; adding at size()
    * keeps callbacks in the order they were scheduled.
    */
   public static void addScheduledCallback(Runnable s, int d) {
      scheduledCallbacks.add(scheduledCallbacks.size(), new X71198B79E3D6A5252.Callback(s, d));
   }

   /**
    * Per-pad clip state for the current bank page. The 0 or 1 flags feed PadState.updateClipLed,
    * while clip and slot are what cursorClip uses for loop and record checks.
    */
   public static class ClipSlotState
   {
      Clip            clip = null;
      ClipLauncherSlot slot = null;
      public String color   = "";
      public String name    = "";
      public int    isTriggered = 0;
      public int    hasContent = 0;
      public int    isPlaying = 0;
      public int    isRecording = 0;
      public int    isSelected = 0;
      public boolean active = false;
   }
   /**
    * Pad-indexed, not scene-indexed: pad n on bankPage stands for scene n + bankPage * PAD_COUNT.
    */
   public static ClipSlotState[] clips = new ClipSlotState[X71268366D3C9A5050.PAD_COUNT];
   public static ClipSlotState cursorClip = new ClipSlotState();
   public static int triggeredClipBlinkRate = 250;
   public static byte clipsHeld = 0;
   public static boolean clipsMomentary = false;
   /**
    * -1 while the clips button is up; on press it becomes 1 if clips pad mode was already on, else
    * 0.
    */
   public static byte clipsModeState = -1;
   public static byte scenesHeld = 0;
   public static boolean scenesMomentary = false;
   public static byte scenesModeState = -1;
   /**
    * 0 or 1 from setClipRecordState; toggleClipAutomationOverdub sets launcher automation write to
    * its opposite.
    */
   public static byte clipRecord = 0;
   /**
    * Follows autoTrimObserver; when true, onBeat counts beats into recordedBeats while a clip
    * records.
    */
   public static boolean recordBeatCount = false;
   /**
    * Pad indices for the two-press edit in onClipSlotPressed, -1 when nothing is chosen.
    */
   public static int clipEditIndex = -1;
   public static int clipCopySource = -1;
   /**
    * Loop length in beats chosen by trimRecordedLoop and written by loopRunnable; 0 means nothing
    * is pending.
    */
   public static int pendingLoopLength = 0;
   /**
    * Beats counted by onBeat during a clip recording; onTimeTick trims the clip and zeroes the
    * count once recording stops.
    */
   public static int recordedBeats = 0;
   /**
    * Which group of PAD_COUNT scenes the pads show; with 8 pads, pad 3 on page 2 is scene 19.
    */
   public static int bankPage = 0;
   /**
    * Absolute slot index in the selected track, written by clipSelectedObserver and
    * launchSelectedClip and launched by the triggerSelectedClip command.
    */
   public static int selectedClipIndex = 0;
   /**
    * Position of the selected track from selectedTrackObserver; createNewInstrumentTrack inserts
    * at the position after it.
    */
   public static int targetTrackIndex = 0;

   /**
    * Per-pad scene state for the current bank page, refreshed by refreshScenes and the scene
    * observers.
    */
   public static class SceneState
   {
      public String color   = "";
      public String name    = "";
      public int    isTriggered = 0;
      public int    hasContent = 0;
      public int    isPlaying = 0;
      public int    isRecording = 0;
      public int    isSelected = 0;
      public boolean active = false;
   }
   public static SceneState[] scenes = new SceneState[X71268366D3C9A5050.PAD_COUNT];
   /**
    * Number of scenes from sceneCountObserver; pad actions that land at or beyond it create a
    * scene first.
    */
   public static int sceneCount = 0;
   /**
    * Absolute scene index. sceneSelectedObserver sets it for a scene on any page, and the scene
    * step methods keep it between 0 and sceneCount.
    */
   public static int selectedSceneIndex = -1;
   /**
    * Absolute index set by launchScene, -1 after a stop or a return to the arrangement;
    * refreshScenes lights the matching pad as playing.
    */
   public static int playingSceneIndex = -1;
   /**
    * Pad indices for the two-press edit in onSceneSlotPressed, -1 when nothing is chosen.
    */
   public static int sceneEditIndex = -1;
   public static int sceneCopySource = -1;

   public static int markerBank = 0;

   /**
    * Page names from remotePagesObserver; handleMappedControl creates a page when the list is
    * empty.
    */
   public static List<String> remotePages = new ArrayList<>();

   /**
    * Creates the clip and scene entries for every pad. The clip observers other than
    * clipSelectedObserver do not create missing entries, so this must run before they report.
    */
   public static void initialize() {
      for (int n = 0; n < X71268366D3C9A5050.PAD_COUNT; n++) {
         clips[n] = new ClipSlotState();
         scenes[n] = new SceneState();
      }
   }

   /**
    * Ends any pending copy or edit selection for clips and scenes and frees lastLearnCc.
    * modifier_callback calls it when cc X7123159E23CD148E7 returns to 0, and the slot handlers
    * call it after an edit completes.
    */
   public static void resetSceneIndices()
   {
      clipCopySource = -1;
      clipEditIndex = -1;
      sceneCopySource = -1;
      sceneEditIndex = -1;
      lastLearnCc = -1;
   }

   public static void resetSysExTimer()
   {
      sysExTimer = 0;
   }

   /**
    * Any stored value above 0 counts as playing; setPlayingState stores 0 or 1.
    */
   public static boolean isPlaying()
   {
      return (isPlaying > 0);
   }

   public static boolean isRecording()
   {
      return (isRecording > 0);
   }

   public static boolean isLooping()
   {
      return (isLooping > 0);
   }

   /**
    * Both browser checks report whether the popup browser currently exists, which the patch and
    * device methods use to choose between opening a browsing session and acting inside one.
    */
   public static boolean isBrowsing()
   {
      return browser.exists().get();
   }

   public static boolean isBrowserOpen()
   {
      return browser.exists().get();
   }

   /**
    * Returns false for relative controls, for ccs in five blocks starting at the listed CC
    * constants and for three single ccs, and true for any other cc. The first three blocks span
    * X712112F0F3CF168F5 ccs and the fourth X711EE24DD3D1484C8, while the fifth uses <= and so also
    * takes the cc just past X711EE24DD3D1484C8. X710BF1BB33E431496 and X710F344553E0FF43C are the
    * ccs on which the volume observers echo selected-track and master volume.
    */
   public static boolean isSwitch(int cc) {
      if (X710AB43A13E57BEFB.isRelative(cc)) {
         return false;
      }

      if (cc >= X7116940783D999E05.CC.X710FCFDC53E06CFCE && cc < X7116940783D999E05.CC.X710FCFDC53E06CFCE + X71268366D3C9A5050.X712112F0F3CF168F5)
         return false;
      if (cc >= X7116940783D999E05.CC.X711B986A33D49FB75 && cc < X7116940783D999E05.CC.X711B986A33D49FB75 + X71268366D3C9A5050.X712112F0F3CF168F5)
         return false;
      if (cc >= X7116940783D999E05.CC.X710D0AC143E324513 && cc < X7116940783D999E05.CC.X710D0AC143E324513 + X71268366D3C9A5050.X712112F0F3CF168F5)
         return false;
      if (cc >= X7116940783D999E05.CC.X710EB987E3E1762AB && cc < X7116940783D999E05.CC.X710EB987E3E1762AB + X71268366D3C9A5050.X711EE24DD3D1484C8)
         return false;
      if (cc >= X7116940783D999E05.CC.X7113912C33DC95580 && cc <= X7116940783D999E05.CC.X7113912C33DC95580 + X71268366D3C9A5050.X711EE24DD3D1484C8)
         return false;
      if (cc == X7116940783D999E05.CC.X710BF1BB33E431496 || cc == X7116940783D999E05.CC.X7104171C63EC1617D)
         return false;
      else if (cc == X7116940783D999E05.CC.X710F344553E0FF43C)
         return false;

      return true;
   }

   /**
    * Scheduled by delayPadUpdate; calls PadState.sendAll.
    */
   private static Runnable Update_pads = new Runnable()
   {
      @Override
      public void run() {
         PadState.sendAll();
      }
   };

   /**
    * Transmits whatever MIDI is queued and marks sysExTimer idle again.
    */
   public static Runnable SysEx_Timer = new Runnable()
   {
      @Override
      public void run() {
         Midi.transmitQueuedMidi();
         sysExTimer = -1;
      }
   };

   /**
    * Scheduled 100 after nektarineParamNameObserver leaves Plugin mode, so the pad buttons and pad
    * mode are rebuilt once the previous mode is back.
    */
   private static Runnable DeviceRefreshAfterPluginMode = new Runnable()
   {
      @Override
      public void run() {
         refreshAfterPluginMode();
      }
   };

   /**
    * Second half of the auto-trim for recorded clips, first scheduled by trimRecordedLoop.
    */
   private static Runnable loopRunnable = new Runnable()
   {
      @Override
      public void run() {
         // While a stop, record or playback is still queued on the cursor slot, this polls again
         // every 100 ms. The loop length is written only once the slot has settled and only when
         // a length is pending, and the pending value is then cleared to 0.
         if (isClipQueued())
            addScheduledCallback(loopRunnable, 100);
         else if (pendingLoopLength > 0) {
            // The count from onBeat is written as the loop length unchanged, so recorded beats and
            // loop length share one unit; cursorClip.clip must be set by then.
            cursorClip.clip.getLoopLength().set(pendingLoopLength);
            pendingLoopLength = 0;
         }
      }
   };

   /**
    * Turns the beat pad off 80 after onBeat lit it, by sending the same note with value 0; nothing
    * is sent when PadState.blinkWithBeat is negative.
    */
   private static Runnable blinkRunnable = new Runnable()
   {
      @Override
      public void run() {
         if (beatIndicator < 0) return;

         beatIndicator = 0;
         if (PadState.blinkWithBeat >= 0)
            Midi.queueNote(X71268366D3C9A5050.MIDI_CH, PadState.blinkWithBeat, beatIndicator);
      }
   };

   /**
    * Armed by deviceNameObserver with delay 20. It first resets to the Default page with
    * isPerformPage false, then switches to User when the selected page is named Perform, the
    * device has layers, user mode is locked or the default page is disabled. The result is shown
    * through updateButtonLeds and setPageParamIndicators.
    */
   private static Runnable pageUpdate = new Runnable()
   {
      @Override
      public void run() {
         isPerformPage = false;
         X7116A57C03D98905C.pageMode = PageMode.Default;

         // With no remote pages it stops here, leaving Default set without refreshing LEDs or
         // indicators.
         if (! X7116A57C03D98905C.hasPages()) return;

         if ("Perform".equals(X7116A57C03D98905C.remotePages.get(remoteControls.selectedPageIndex().get()))) {
            isPerformPage = true;
            X7116A57C03D98905C.pageMode = PageMode.User;
         }

         if (X7116A57C03D98905C.hasLayers)
            X7116A57C03D98905C.pageMode = PageMode.User;
         if (X7116A57C03D98905C.userModeLocked)
            X7116A57C03D98905C.pageMode = PageMode.User;
         if (X7116A57C03D98905C.defaultPageDisabled())
            X7116A57C03D98905C.pageMode = PageMode.User;

         X710AB43A13E57BEFB.updateButtonLeds(pageMode);
         X7116A57C03D98905C.setPageParamIndicators();
      }
   };

   /**
    * On the first press it records the press time and arms repeatRunnable for 750. While
    * repeating, the dispatched command calls it again, and with repeatStartTime already 0 it
    * re-arms for 50. Release sets -1, which ends the chain. For a hold that starts at 0 ms, the
    * run at 750 zeroes the time, the run at 800 repeats the command, and repeats follow about
    * every 50 ms.
    */
   public static void setRepeatWhileHeld(boolean on)
   {
      if (on) {
         pendingTask = repeatRunnable;

         if (repeatStartTime < 0) {
            repeatStartTime = new Date().getTime();
            pendingTaskDelay = 750;
         } else
            pendingTaskDelay = 50;
      } else
         repeatStartTime = -1;
   }

   private static Runnable repeatRunnable = new Runnable()
   {
      @Override
      public void run() {
         // -1 means the button was released, so the chain ends without rescheduling.
         if (repeatStartTime < 0) return;

         long time = new Date().getTime();

         // During the initial delay it keeps polling every 50 until 750 ms have passed since the
         // press, then marks the repeat as started with 0.
         if (repeatStartTime > 0) {
            if (time >= repeatStartTime + 750)
               repeatStartTime = 0;

            addScheduledCallback(repeatRunnable, 50);
            return;
         }

         // The command re-arms this task for 50 ms itself, through setRepeatWhileHeld.
         String name = X71198B79E3D6A5252.ccToName(currentButton);
         X71198B79E3D6A5252.dispatchControl(name, 1);
      }
   };

   /**
    * Long-hold half of toggleMixer and toggleDevices. It fires delayedCmd only if heldButton still
    * matches currentButton and at least 900 ms have passed since lastSendTime, then sets
    * heldButton to -1 so the release does not also run the short-press action.
    */
   private static Runnable SendCmdAfterDelay = new Runnable()
   {
      @Override
      public void run() {
         long time = new Date().getTime();

         if (heldButton != currentButton) return;

         if (time - lastSendTime < 900) return;

         X71198B79E3D6A5252.dispatchControl(delayedCmd, 1);
         heldButton = -1;
      }
   };

   /**
    * Finds the first slot without content at or after the selected slot of the selected track: s
    * moves from -1 to 0 at the selected slot, and from there the first empty slot wins. With slot
    * 2 selected and slots 2 and 3 filled, slot 4 is used; if no slot qualifies, slot 0 is used. A
    * scene is created when the slot lies at or past sceneCount, then the slot is selected and
    * launched, and the transport is started if it was stopped.
    */
   private static void launchSelectedClip() {
      int n = 0;
      int s = -1;

      selectedClipIndex = 0;
      // First empty slot at or after the selected one
      for (n = 0; n < MAX_NUM_CLIPS; n++) {
         if (allClipsInTrack.getItemAt(n).isSelected().get())
            s++;
         if (s >= 0) {
            if (!allClipsInTrack.getItemAt(n).hasContent().get()) {
               selectedClipIndex = n;
               break;
            }
         }
      }

      if (selectedClipIndex >= sceneCount)
         createScene();
      allClipsInTrack.select(selectedClipIndex);
      allClipsInTrack.launch(selectedClipIndex);
      if (! isPlaying())
         transport.play();
   }

   /**
    * Values stored in currentMode and lastMode.
    */
   public static class mode
   {
      public final static byte Mixer = 0;
      public final static byte Instrument = 1;
      public final static byte Transport = 2;
      public final static byte Internal = 3;
      public final static byte Plugin = 4;
      public final static byte User = 5;
      public final static byte InternalWithPads = 6;
      
      public final static byte Unknown = 7;
   }
   /**
    * lastMode starts at -1, so the first onTimeTick treats the current mode as newly entered;
    * onTimeTick does not store Plugin in it.
    */
   public static byte currentMode = mode.Mixer;
   public static byte lastMode = -1;

   public static class ChannelTarget
   {
      public static byte Master = 0;
      public static byte Selected = 1;
   }
   public static byte currentChannelSelection = ChannelTarget.Master;
   public static byte lastChannelSelection = ChannelTarget.Master;

   public static class MixerEncoderMode
   {
      public static byte Pan = 0x01;
      public static byte Send1 = 0x02;
      public static byte Send2 = 0x03;
      public static byte Send3 = 0x04;
      public static byte Send4 = 0x05;
      public static byte Send5 = 0x06;
      public static byte Send6 = 0x07;
      public static byte Send7 = 0x08;
      public static byte Send8 = 0x09;
      public static byte last = 0x0A;
   }
   public static byte currentMixerEncoderMode = MixerEncoderMode.Pan;
   public static byte currentMixerEncoderModeLast = MixerEncoderMode.Pan;

   /**
    * updateMixerChannelControl acts on the Pan and Smart sub-pages; on any other sub-page the
    * mixer rotaries do nothing.
    */
   public static class MixerSubPage
   {
      public static byte Pan = 0x01;
      public static byte Sends = 0x02;
      public static byte Smart = 0x03;
      public static byte Eq = 0x04;
      public static byte Inserts = 0x05;
      public static byte last = 0x06;
   }
   public static byte  mixerSubPage = MixerSubPage.Pan;
   public static byte  lastMixerSubPage = MixerSubPage.Pan;


   /**
    * In onTimeTick, Default selects defaultRemoteControls and User selects remoteControls; a
    * pageMode of -1 marks that the page must be restored from lastPageMode.
    */
   public static class PageMode
   {
      public static byte Default = 0x00;
      public static byte User = 0x01;
      public static byte User1 = 0x02;
      public static byte User2 = 0x03;
      public static byte User3 = 0x04;
      public static byte User4 = 0x05;
      public static byte User5 = 0x06;
      public static byte User6 = 0x07;
      public static byte User7 = 0x08;
      public static byte User8 = 0x09;
      public static byte last = 0x0A;
   }
   public static byte pageMode = PageMode.Default;
   public static byte lastPageMode = PageMode.Default;


   /**
    * Clears the pad buttons before the pad mode is recomputed.
    */
   public static void refreshAfterPluginMode() {
      PadState.resetButtons();
      PadState.updateMode();
   }


   /**
    * A negative cc or value is ignored. The value is kept in ccValues narrowed to a byte, which
    * holds 0 to 127 unchanged, and a control change is queued on MIDI_CH; cc must stay below 128,
    * the size of ccValues.
    */
   public static void setCcValue(int cc, int value) {
      if (cc < 0 || value < 0) return;

      ccValues[cc] = (byte) value;
      Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, cc, value);
   }

   /**
    * Used by the volume observers to send a DAW value back to the controller and keep it in
    * ccValues.
    */
   public static void setCcValueOnly(int cc, int value) {
      if (cc < 0 ||value < 0) return;
      ccValues[cc] = (byte) value;
      Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, cc, value);
   }

   /**
    * User mode counts as empty. Otherwise it scans the first X712112F0F3CF168F5 parameters of
    * selectedRemoteControls and reports empty when none has a name.
    */
   public static boolean isPageEmpty()
   {
      int n = 0;

      if (currentMode == mode.User) return true;

      for (n = 0; n < X71268366D3C9A5050.X712112F0F3CF168F5; n++) {
         if (selectedRemoteControls.getParameter(n).name().get().length() > 0)
            break;
      }
      if (n < X71268366D3C9A5050.X712112F0F3CF168F5)
         return false;

      return true;
   }

   /**
    * Works in a fixed order: an early send when a deadline is set, the hold reset, scene LEDs,
    * loop trimming, mode-entry indications, remote page selection, the pending command, lastMode
    * bookkeeping and pad mode refresh, then the MIDI flush. The mode-entry steps compare
    * currentMode with lastMode, so lastMode has to be updated after them.
    */
   public static void onTimeTick(long time) {
      if (sendDeadline >= 0) {
         sendMidi();
         flushSysex();
         return;
      }

      // A negative time skips this, and a lastSendTime of 0 means no hold is waiting to be reset.
      if (time >= 0 && lastSendTime > 0 && time > lastSendTime + X710AC93013E5666EC.defaultHold) {
         X710AC93013E5666EC.resetAll();
         lastSendTime = 0;
      }

      // false, so only pads whose scene state changed get an LED update.
      refreshScenes(false);


      if (recordedBeats > 0 && ! isClipRecordingNow()) {                             //Recording has stopped after beats were counted
         trimRecordedLoop();
         recordedBeats = 0;
      }

      // Entering Mixer: default and user control indications go off, and remote control
      // indications are on only when the Smart sub-page is active.
      if (currentMode == mode.Mixer && lastMode != mode.Mixer) {
         for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++) {
            defaultRemoteControls.getParameter(i).setIndication(false);
            userControls.getControl(i).setIndication(false);

            remoteControls.getParameter(i).setIndication(mixerSubPage == MixerSubPage.Smart);
         }
      }

      // Entering User: pageMode becomes -1, so the next time the page branch below runs it
      // restores lastPageMode.
      if ((currentMode == mode.User) && (lastMode != mode.User)) {
         pageMode = -1;

         for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++) {
            defaultRemoteControls.getParameter(i).setIndication(!isPageEmpty());
            remoteControls.getParameter(i).setIndication(!isPageEmpty());

            if (X711C53BE93D3D49BA.lastBitwigIndex >= 0)
               X711C53BE93D3D49BA.bitwigMaps.get(X711C53BE93D3D49BA.lastBitwigIndex).params.get(i).setIndication(false);

            userControls.getControl(i).setIndication(true);
         }
      }

      // For modes other than User and Mixer, the remote page is reselected when pageMode changed
      // or Instrument was just entered.
      if (currentMode != mode.User && currentMode != mode.Mixer && (pageMode != lastPageMode || (currentMode == mode.Instrument && lastMode != mode.Instrument))) {
         // Learned cc bindings are dropped each time the page is reselected.
         mappedParams.clear();

         if (pageMode < 0)
            pageMode = lastPageMode;

         if (defaultPageDisabled())
            pageMode = PageMode.User;

         if (pageMode == PageMode.Default) {
            selectedRemoteControls = defaultRemoteControls;
         }
         else if (pageMode == PageMode.User) {
            selectedRemoteControls = remoteControls;
         }

         setPageParamIndicators();
         X710AB43A13E57BEFB.updateButtonLeds(pageMode);

         if (pageMode >= 0)
            lastPageMode = pageMode;
      }

      // pendingCommand runs once with value 1 and is then cleared.
      if (pendingCommand != "")
      {
         dispatchControl(pendingCommand, 1);
         pendingCommand = "";
      }

      // Plugin mode is not stored as lastMode, so leaving plugin mode returns to the mode that
      // came before it.
      if (currentMode != mode.Plugin)
         lastMode = currentMode;
      else
         PadState.ACTIVE = false;

      PadState.updateMode();
      ButtonModeState.refreshModeStates();

      flushSysex();
      sendMidi();
   }

   /**
    * For cc X7123159E23CD148E7 it records shiftValue. Unless doNotUseShiftForPluginLearnMode is
    * set, the same cc also holds learn, and its release closes an active learn mode and clears the
    * remote control chosen for editing. Release also ends pending clip and scene edits. Any cc
    * listed in column 0 of modifiers resets X710AC93013E5666EC and stores its value in column 1
    * and through setModifier. It returns false on every path.
    */
   public static boolean modifier_callback(int cc, int value) {
      if (cc == X7116940783D999E05.CC.X7123159E23CD148E7) {
         shiftValue = value;
         if (!X71268366D3C9A5050.doNotUseShiftForPluginLearnMode) {
            learnHeld = (value > 0);
            if (value == 0) {
               if (learnModeActive) toggleLearnMode(1);
               remoteParamSelectedForEditing = -1;
            }
         }
         if (value == 0) resetSceneIndices();
      }

      for (int i = 0; i < X710AB43A13E57BEFB.modifiers.length; i++) {
         if (cc == X710AB43A13E57BEFB.modifiers[i][0]) {
            X710AC93013E5666EC.resetAll();

            X710AB43A13E57BEFB.modifiers[i][1] = value;
            X710AB43A13E57BEFB.setModifier(i, value);
         }
      }

      return false;
   }

   public static void selectPreviousTrackInChannel() {
      cursorTrack.selectPrevious();
   }
   public static void selectNextTrackInChannel() {
      cursorTrack.selectNext();
   }

   /**
    * With the browser closed it first opens one, at the end of the chain on a track with no
    * device, otherwise to replace the cursor device with content type index 1 selected, and then
    * steps to the previous file.
    */
   public static void selectPreviousPatch() {
      if (! isBrowserOpen()) {
         if (trackIsEmpty())
            cursorTrack.endOfDeviceChainInsertionPoint().browse();
         else {
            cursorDevice.replaceDeviceInsertionPoint().browse();
            browser.selectedContentTypeIndex().set(1);
         }
      }
      browser.selectPreviousFile();
   }

   public static void selectNextPatch() {
      if (! isBrowserOpen())  {
         if (trackIsEmpty())
            cursorTrack.endOfDeviceChainInsertionPoint().browse();
         else
         {
            cursorDevice.replaceDeviceInsertionPoint().browse();
            browser.selectedContentTypeIndex().set(1);
         }
      }
      browser.selectNextFile();
   }

   /**
    * Same choice as the patch methods: insert at the chain end when the track has no device,
    * otherwise replace the cursor device.
    */
   public static void openBrowser() {
      if (trackIsEmpty())
         cursorTrack.endOfDeviceChainInsertionPoint().browse();
      else {
         cursorDevice.replaceDeviceInsertionPoint().browse();
         browser.selectedContentTypeIndex().set(1);
      }
   }

   public static void commitOrCancelBrowser(boolean acceptResult) {
      if (acceptResult)
         browser.commit();
      else
         browser.cancel();
   }

   /**
    * Acts on press only, cancelling an open browser or opening a new one.
    */
   public static void toggleBrowser(int value) {
      if (value == 0) return;

      if (isBrowserOpen())
         browser.cancel();
      else
         openBrowser();
   }

   public static void setPageSelectWithFwdRwd(int value) {
      if (value > 0) selectPageWithFwdRwd = true;
      else selectPageWithFwdRwd = false;
   }

   /**
    * Press only, so a press and its release do not cancel each other. It toggles the mappings
    * browser panel and learnModeActive together; turning learn on switches to User mode, and
    * turning it off leaves the mode as it is.
    */
   public static void toggleLearnMode(int value) {
      if (value == 0) return;

      application.getAction("toggle_mappings_browser_panel").invoke();
      learnModeActive = ! learnModeActive;

      if (learnModeActive) currentMode = mode.User;
   }

   /**
    * Inserts after the selected track.
    */
   public static void createNewInstrumentTrack(int value) {
      if (value == 0) return;
      application.createInstrumentTrack(targetTrackIndex+1);
   }

   /**
    * Looks for Up and Down inside direction, so a string containing both scrolls back and then
    * forward.
    */
   public static void shiftBank(String direction, int value) {
      if (value == 0) return;

      if (direction.indexOf("Up") >= 0)
         trackBank.scrollPageBackwards();
      if (direction.indexOf("Down") >= 0)
         trackBank.scrollPageForwards();
   }

   /**
    * Names other than these four leave mixerSubPage as it is, but in Mixer mode the indications
    * are refreshed either way, with remote control indications on just for Smart.
    */
   public static void setMixerSubPage(String modechange) {
      if (modechange == "pan" || modechange == "Pan")
         mixerSubPage = MixerSubPage.Pan;
      else if (modechange == "smart" || modechange == "Smart")
         mixerSubPage = MixerSubPage.Smart;

      if (currentMode != mode.Mixer) return;
      for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++) {
         defaultRemoteControls.getParameter(i).setIndication(false);
         userControls.getControl(i).setIndication(false);

         remoteControls.getParameter(i).setIndication(mixerSubPage == MixerSubPage.Smart);
      }
   }

   public static void selectPrimaryInstrument() {
      cursorDevice.selectDevice(primaryInstrument);
   }

   /**
    * With the browser open a press commits it; otherwise it moves to the previous device, or at
    * the first device opens the browser at the chain start. nextDeviceOrBrowse mirrors this at the
    * chain end.
    */
   public static void previousDeviceOrBrowse(int value) {
      if (value == 0) return;

      if (isBrowserOpen()) {
         commitOrCancelBrowser(true);
         return;
      }

      if (cursorDevice.hasPrevious().get())
         cursorDevice.selectPrevious();
      else
         cursorDeviceChain.startOfDeviceChainInsertionPoint().browse();
   }

   public static void nextDeviceOrBrowse(int value) {
      if (value == 0) return;

      if (isBrowserOpen()) {
         commitOrCancelBrowser(true);
         return;
      }

      if (cursorDevice.hasNext().get())
         cursorDevice.selectNext();
      else
         cursorDeviceChain.endOfDeviceChainInsertionPoint().browse();
   }

   /**
    * Steps the scene color through PadState by one in either direction.
    */
   public static void onLayerPrevious(int value) {
      if (value == 0) return;
      PadState.shiftSceneColor(-1);
   }

   public static void onLayerNext(int value) {
      if (value == 0) return;
      PadState.shiftSceneColor(1);
   }

   /**
    * The named color becomes a six-digit hex string that is split into byte pairs scaled to 0 to
    * 1, so ff8000 gives 1.0, about 0.502 and 0.0. The scene at selectedSceneIndex takes the color.
    */
   public static void setSceneColor(String color) {
      color = LedColors.colorNameToRgb(color);
      float r = Integer.parseInt(color.substring(0, 2), 16) / 255f;
      float g = Integer.parseInt(color.substring(2, 4), 16) / 255f;
      float b = Integer.parseInt(color.substring(4, 6), 16) / 255f;

      sceneBank.getScene(selectedSceneIndex).color().set(r, g, b);
   }

   public static void setClipColor(String color) {
   }

   /**
    * Ignored in Plugin and Internal modes. When the selected-track fader is exclusive or Mixer
    * mode is on, checkModifiers gives a control name, a matching DawCtrl supplies the DAW-side
    * value in place of ccValues[cc], and if isCcActive agrees a volume is set. It then goes on to
    * mapped or user handling unless X71177791F3D8BBAAD claims the value.
    */
   public static void onMasterFaderValue(int cc, int index, int value) {
      if (currentMode == mode.Plugin) return;
      if (currentMode == mode.Internal) return;

      int dawValue = X7116A57C03D98905C.ccValues[cc];

      if (X71268366D3C9A5050.selectedTrackFaderIsExclusive || currentMode == mode.Mixer) {
         String name = X710AB43A13E57BEFB.checkModifiers(cc, "");

         if (name.length() > 0) {
            for (int i = 0; i < dawCtrls.size(); i++) {
               if (dawCtrls.get(i).name.equals(name)) {
                  dawValue = dawCtrls.get(i).value;
                  break;
               }
            }
         }

         boolean st = isCcActive(cc, value, dawValue);
         // A name of master drives the master track; any other name, including an empty one,
         // drives the selected track.
         if (st)
            if (name.equals("master"))
               setMasterTrackVolume(value);
            else
               setSelectedTrackVolume(value);
      }

      if (X710AB43A13E57BEFB.X71177791F3D8BBAAD(X71268366D3C9A5050.X711EE24DD3D1484C8, value)) return;

      // Instrument mode passes the fader to handleMappedControl as a master fader. User mode
      // places it after the rotary block at index and the fader block at index +
      // X712112F0F3CF168F5, at index + X712112F0F3CF168F5 + X711EE24DD3D1484C8.
      if (currentMode == mode.Instrument)       // Mappings
         handleMappedControl(cc, index, X711C53BE93D3D49BA.firstMasterFader, value);
      else if (currentMode == mode.User)        //User
         updateUserMapping(cc, index + X71268366D3C9A5050.X712112F0F3CF168F5 + X71268366D3C9A5050.X711EE24DD3D1484C8, value);
   }

   /**
    * Plugin and Internal modes ignore faders. Otherwise a value claimed by X71177791F3D8BBAAD
    * stops here, and the rest goes by mode to mapped parameters, track volume or user controls.
    */
   public static void onFaderValue(int cc, int index, int value) {
      if (currentMode == mode.Plugin) return;
      if (currentMode == mode.Internal) return;

      if (X710AB43A13E57BEFB.X71177791F3D8BBAAD(index, value)) return;

      if (currentMode == mode.Instrument)       //Mappings
         handleMappedControl(cc, index, X711C53BE93D3D49BA.firstFader, value);
      else if (currentMode == mode.Mixer)       //Mixer
         updateTrackVolume(cc, index, value);
      else if (currentMode == mode.User)        //User
         updateUserMapping(cc, index + X71268366D3C9A5050.X712112F0F3CF168F5, value);
   }

   /**
    * Same routing as onFaderValue, with X7115132A63DB1D208 as the claim check and the mixer
    * sub-page deciding what a rotary does in Mixer mode.
    */
   public static void onRotaryValue(int cc, int index, int value) {
      if (currentMode == mode.Plugin) return;
      if (currentMode == mode.Internal) return;

      if (X710AB43A13E57BEFB.X7115132A63DB1D208(index, value)) return;

      if (currentMode == mode.Instrument)       //Mappings
         handleMappedControl(cc, index, X711C53BE93D3D49BA.firstRotary, value);
      else if (currentMode == mode.Mixer)       //Mixer
         updateMixerChannelControl(cc, index, value);
      else if (currentMode == mode.User)        //User
         updateUserMapping(cc, index, value);
   }

   /**
    * Bank buttons and track buttons are offered first; in Instrument mode a remaining press goes
    * to handleMappedControl, and releases are dropped.
    */
   public static void onButtonValue(int cc, int index, int value) {
      if (X710AB43A13E57BEFB.handleBankButtons(cc, index, value)) return;
      if (ButtonModeState.onTrackButton(index, value)) return;

      if (currentMode == mode.Instrument) {
         if (value == 0) return;
         handleMappedControl(cc, index, X711C53BE93D3D49BA.firstButton, value);
      }
   }

   public static void onUnusedControl(int cc, int value) {
   }

   public static void onPreviousTrack(int value) {
      if (value == 0) return;
      selectPreviousTrackInChannel();
   }

   public static void onNextTrack(int value) {
      if (value == 0) return;
      selectNextTrackInChannel();
   }

   /**
    * Press sets browseHeld and the release steps to the previous patch. If the other browse button
    * is already down, this press commits the browser and clears browseHeld, so neither release
    * then steps.
    */
   public static void onBrowsePrevious(int value) {
      if (value == 0) {
         if (browseHeld) selectPreviousPatch();
         browseHeld = false;
         return;
      }

      if (browseHeld)
      {
         browseHeld = false;
         commitOrCancelBrowser(true);
      } else
         browseHeld = true;
   }

   /**
    * Mirror of onBrowsePrevious, stepping to the next patch on release.
    */
   public static void onBrowseNext(int value) {
      if (value == 0) {
         if (browseHeld) selectNextPatch();
         browseHeld = false;
         return;
      }

      if (browseHeld)
      {
         browseHeld = false;
         commitOrCancelBrowser(true);
      } else
         browseHeld = true;
   }

   public static void selectPreviousRemotePage(boolean shouldCycle) {
      remoteControls.selectPreviousPage(shouldCycle);
   }
   public static void selectNextRemotePage(boolean shouldCycle) {
      remoteControls.selectNextPage(shouldCycle);
   }
   public static void createPage() {
      remoteControls.createPresetPage();
   }

   public static void onLoop(int val) {
      if (val == 0) return;
      transport.isArrangerLoopEnabled().toggle();
   }

   /**
    * Release ends any repeat. With selectPageWithFwdRwd set, a press moves to the previous remote
    * page without wrapping and forces the User page; otherwise it starts the hold repeat and
    * rewinds once right away.
    */
   public static void onRewindButton(int val) {
      if (val == 0) {
         setRepeatWhileHeld(false);
         return;
      }

      if (selectPageWithFwdRwd) {
         selectPreviousRemotePage(false);
         remotePageChanged = true;
         pageMode = PageMode.User;
         return;
      }


      setRepeatWhileHeld(true);
      transport.rewind();
   }

   /**
    * Mirror of onRewindButton, moving to the next page or fast forwarding.
    */
   public static void onFastForwardButton(int val) {
      if (val == 0) {
         setRepeatWhileHeld(false);
         return;
      }

      if (selectPageWithFwdRwd) {
         selectNextRemotePage(false);
         remotePageChanged = true;
         pageMode = PageMode.User;
         return;
      }

      setRepeatWhileHeld(true);
      transport.fastForward();
   }

   /**
    * In launcher mode a recording cursor slot has its clip launched before the transport stops;
    * the transport is stopped in both modes.
    */
   public static void onStop(int val) {
      if (val == 0) return;
      if (clipLauncherMode) {                                                    //Do something different, we are in clipView
         if (cursorClip.slot.isRecording().get())
            cursorClip.clip.launch();

         }
      transport.stop();
   }

   public static void onPlay(int val) {
      if (val == 0) return;
      transport.play();
   }

   /**
    * In launcher mode a recording cursor slot has its clip launched, and otherwise
    * launchSelectedClip launches the first free slot from the selection on; outside launcher mode
    * the transport records.
    */
   public static void onRecord(int val) {
      if (val == 0) return;
      if (clipLauncherMode) {                                                    //Do something different, we are in clipView
         if (cursorClip.slot.isRecording().get())
            cursorClip.clip.launch();
         else
            launchSelectedClip();
         }
      else
         transport.record();
   }

   public static void onMetronome(int val) {
      if (val == 0) return;
      transport.isMetronomeEnabled().toggle();
   }

   public static void onUndo(int val) {
      if (val == 0) return;
      application.undo();
   }

   public static void onRedo(int val) {
      if (val == 0) return;
      application.redo();
   }

   public static void onOverdub(int val) {
      if (val == 0) return;
      transport.isArrangerOverdubEnabled().toggle();
   }

   /**
    * Toggles between none and one bar based on preRollBars from setPreRollState, so a two- or
    * four-bar pre-roll also goes to none.
    */
   public static void onPreRoll(int val) {
      if (val == 0) return;

      if (preRollBars == 0)
         transport.preRoll().set("one_bar");
      else
         transport.preRoll().set("none");
   }

   /**
    * Toggles the grid between OFF and 1/16 based on recordQuantization, which
    * recordQuantizeObserver also keeps in step.
    */
   public static void onQuantizeRecord(int val) {
      if (val == 0) return;
      if (recordQuantization > 0)
      {
         application.recordQuantizationGrid().set("OFF");
         recordQuantization = 0;
      } else
      {
         application.recordQuantizationGrid().set("1/16");
         recordQuantization = 1;
      }
   }

   /**
    * Press remembers whether the transport was playing and stops it; release jumps to the loop
    * start and resumes play if it had been running.
    */
   public static void onLoopStartScrub(int val) {
      if (val == 0) {
         transport.getPosition().set(loopStartPosition);
         if (transportWasRunning > 0)
            transport.play();

         return;
      }

      transportWasRunning = isPlaying;
      if (isPlaying > 0)
         transport.stop();
   }

   public static void onLoopEndScrub(int val) {
      if (val == 0) {
         transport.getPosition().set(loopEndPosition);
         if (transportWasRunning > 0)
            transport.play();

         return;
      }

      transportWasRunning = isPlaying;
      if (isPlaying > 0)
         transport.stop();
   }

   /**
    * Copies the last position reported by setPositionBeat into the transport in position.
    */
   public static void onSetInPoint(int val) {
      if (val == 0) return;
      transport.getInPosition().set(inPosition);
   }

   public static void onSetOutPoint(int val) {
      if (val == 0) return;
      transport.getOutPosition().set(inPosition);
   }

   /**
    * Moves the in position back by one loop length, clamped at 0: a loop from 8 to 12 gives 4, and
    * a loop from 2 to 10 gives -6, stored as 0.
    */
   public static void onPreviousLoopStart(int val) {
      double newPosition;

      if (val == 0) return;

      newPosition = loopStartPosition - (loopEndPosition - loopStartPosition);
      if (newPosition < 0)
         newPosition = 0;

      transport.getInPosition().set(newPosition);
   }

   public static void onLoopEndIn(int val) {
      if (val == 0) return;

      transport.getInPosition().set(loopEndPosition);
   }

   public static void onMute(int val) {
      if (val == 0) return;
      cursorTrack.mute().toggle();
   }

   public static void onSolo(int val) {
      if (val == 0) return;
      cursorTrack.solo().toggle();
   }

   public static void onArm(int val) {
      if (val == 0) return;
      cursorTrack.arm().toggle();
   }

   /**
    * A short press toggles the mixer on release. Holding arms SendCmdAfterDelay for 1000 with
    * toggle_view, and if that fires it clears heldButton, so the release does nothing.
    */
   public static void toggleMixer(int val) {
      if (val == 0) {
         if (heldButton >= 0)
            application.toggleMixer();
         heldButton = -1;
         return;
      }

      heldButton = currentButton;
      pendingTask = SendCmdAfterDelay;
      pendingTaskDelay = 1000;
      delayedCmd = "toggle_view";
   }

   /**
    * Same short and long press handling as toggleMixer, with focusInstrument as the held command.
    */
   public static void toggleDevices(int val) {
      if (val == 0) {
         if (heldButton >= 0)
            application.toggleDevices();
         heldButton = -1;
         return;
      }

      heldButton = currentButton;
      pendingTask = SendCmdAfterDelay;
      pendingTaskDelay = 1000;
      delayedCmd = "focusInstrument";
   }

   public static void toggleInstrument(int val) {
      if (val == 0) return;
      cursorDevice.isWindowOpen().toggle();
   }

   public static void toggleRemoteControls(int val) {
      if (val == 0) return;
      cursorDevice.isRemoteControlsSectionVisible().toggle();
   }

   /**
    * Switches to ARRANGE from MIX and to MIX from any other layout.
    */
   public static void toggleView(int val) {
      if (val == 0) return;

      if ("MIX".equals(panelLayout))
         application.setPanelLayout("ARRANGE");
      else
         application.setPanelLayout("MIX");
   }

   /**
    * In launcher mode it sets launcher automation write to the opposite of clipRecord and toggles
    * launcher overdub; otherwise it toggles arranger automation write.
    */
   public static void toggleClipAutomationOverdub(int val) {
      if (val == 0) return;

      if (clipLauncherMode) {
         if (clipRecord > 0)
            transport.isClipLauncherAutomationWriteEnabled().set(false);
         else
            transport.isClipLauncherAutomationWriteEnabled().set(true);

         transport.isClipLauncherOverdubEnabled().toggle();
      } else
         transport.isArrangerAutomationWriteEnabled().toggle();
   }

   /**
    * Builds a 128-entry key translation table in which -1 entries block their note. When pads
    * should send notes and none of the scenes, clips, mute, solo or bank press states is on, pad
    * i's incoming note scaleNotes[i] maps to firstNoteInBank + i, and results outside 0 to 127
    * stay blocked; with firstNoteInBank 36, pad 2 plays 38. Otherwise all 128 notes are blocked,
    * and with no pads the table is left alone.
    */
   public static void setNoteTranslations(boolean padsShouldTransmitNotes) {
      if (X71268366D3C9A5050.PAD_COUNT == 0) return;

      Object[] table = new Object[128];
      Arrays.fill(table, -1);

      if (padsShouldTransmitNotes && !PadState.SCENES && !PadState.CLIPS && !PadState.MUTE && !PadState.SOLO && PadState.bankPress == 0) {
         for (int i = 0; i < X71268366D3C9A5050.PAD_COUNT; i++) {
            int note = PadState.firstNoteInBank + i;
            if (note >= 0 && note <= 127) table[X71268366D3C9A5050.scaleNotes[i]] = note;
         }
      }
      ctrlPortInput.setKeyTranslationTable(table);
   }

   /**
    * A value above 0 blocks pad notes, and 0 lets them through.
    */
   public static void onPadsToggle(int val) {
      if (val > 0)
         setNoteTranslations(false);
      else
         setNoteTranslations(true);
   }

   /**
    * Pads stop sending notes while mute pad mode is on.
    */
   public static void onPadsMute() {
      setNoteTranslations(!PadState.MUTE);
   }

   public static void onPadsSolo() {
      setNoteTranslations(!PadState.SOLO);
   }

   /**
    * Drum pads without content are not toggled.
    */
   public static void toggleDrumMute(int index) {
      if (drums[index].hasContent == 0) return;
      drums[index].drum.mute().toggle();
   }

   public static void toggleDrumSolo(int index) {
      if (drums[index].hasContent == 0) return;
      drums[index].drum.solo().toggle();
   }

   /**
    * Scrolls back a page only while a whole bank lies above note 0: with 16 pads, a first note of
    * 36 scrolls and 16 does not. padBankUp likewise needs the next bank to start below 128.
    */
   public static void padBankDown() {
      if (PadState.firstNoteInBank - X71268366D3C9A5050.PAD_COUNT > 0)
         drumBank.scrollPageBackwards();
   }

   public static void padBankUp() {
      if (PadState.firstNoteInBank + X71268366D3C9A5050.PAD_COUNT < 128)
         drumBank.scrollPageForwards();
   }

   public static void padBankReturn() {
      drumBank.scrollPosition().set(PadState.rootNote);
   }

   public static void padShiftLeft()
   {
   }

   public static void padShiftRight()
   {
   }

   public static void toggleClipsView() {
      application.getAction("toggle_clip_launcher").invoke();
   }

   /**
    * Press only. Each press flips clipsMomentary and scenesMomentary before the switch, whatever
    * the name, which changes what the next clips or scenes button release does; unknown names do
    * nothing more.
    */
   public static void onNamedCommand(String cmdName, int value) {
      if (value == 0) return;

      clipsMomentary = ! clipsMomentary;
      scenesMomentary = ! scenesMomentary;

      switch(cmdName)
      {
         case "prev_scene":
            selectPreviousScene(value);
            break;
         case "next_scene":
            selectNextScene(value);
            break;
         case "quantizeClip":
            cursorClip.clip.quantize(1.0);
            break;
         case "X711A627F73D5C7358FromLoop":
         case "X711A627F73D5C7358FromPlayingClips":
            createSceneFromPlayingClips();
            break;
         case "X71131B4CC3DD13B7C":
            halveLoop();
            break;
         case "X710E093B33E22E7F5":
            doubleLoop();
            break;
         case "triggerSelectedClip":
            allClipsInTrack.launch(selectedClipIndex);
            break;
         case "triggerSelectedScene":
            sceneBank.getScene(selectedSceneIndex).launch();
            break;
         case "stopAllClips":
            sceneBank.stop();
            break;
         case "X711DC5F753D26A2CE":
            onClipRecord();
            break;
         case "clipDuplicate":
            allClipsInTrack.duplicateClip(selectedClipIndex);
            break;
         case "returnToArranger":
            sceneBank.returnToArrangement();
            playingSceneIndex = -1;
            refreshScenes(true);
            break;
         // Turns clipRecordMode On when it reads Off, and Off for any other value.
         case "performanceRecord":
            String s = clipRecordMode.get();
            if (s.equals("Off"))
               clipRecordMode.set("On");
            else
               clipRecordMode.set("Off");

            break;
      }
   }

   /**
    * Steps back one scene, stopping at 0.
    */
   public static void selectPreviousScene(int value)
   {
      if (value == 0) return;

      selectedSceneIndex--;
      if (selectedSceneIndex < 0)
         selectedSceneIndex = 0;

      sceneBank.getScene(selectedSceneIndex).selectInEditor();
   }

   /**
    * Steps forward one scene, capped at sceneCount.
    */
   public static void selectNextScene(int value)
   {
      if (value == 0) return;
      selectedSceneIndex++;
      if (selectedSceneIndex > sceneCount)
         selectedSceneIndex = sceneCount;
      sceneBank.getScene(selectedSceneIndex).selectInEditor();
   }

   /**
    * With shift held, a press toggles the clip launcher view and nothing else. Otherwise a press
    * when clips pad mode is off turns it on and latches it, while a press when it is already on
    * marks it momentary, so the release turns it off. onNamedCommand flips clipsMomentary too,
    * which reverses what the release does.
    */
   public static void onClipsHold(int value) {
      if (value > 0) clipsHeld = 1;
      else clipsHeld = 0;

      if (shiftValue > 0) {
         if (clipsHeld > 0)
            toggleClipsView();
         return;
      }

      if (clipsHeld > 0) {
         if (PadState.CLIPS) clipsMomentary = true;
         if (PadState.CLIPS) clipsModeState = 1;
         else clipsModeState = 0;

         PadState.setClipsMode(true);
         if (!clipsMomentary)
            X710AB43A13E57BEFB.setClipsOn(1);
      }

      if (value == 0) {
         if (clipsMomentary) {
            PadState.setClipsMode(false);
            X710AB43A13E57BEFB.setClipsOn(0);
         }

         clipsMomentary = false;
         clipsModeState = -1;
      }
   }

   /**
    * Same latch and release rule as onClipsHold for scenes pad mode, without the shift branch.
    */
   public static void onScenesHold(int value) {
      if(value > 0) scenesHeld = 1;
      else scenesHeld = 0;

      if(scenesHeld > 0) {
         if (PadState.SCENES) scenesMomentary = true;
         if (PadState.SCENES) scenesModeState = 1;
         else scenesModeState = 0;

         PadState.setScenesMode(true);
         if (! scenesMomentary)
            X710AB43A13E57BEFB.setScenesOn(1);
      }

      if(value == 0)
      {
         if (scenesMomentary)
         {
            PadState.setScenesMode(false);
            X710AB43A13E57BEFB.setScenesOn(0);
         }
         scenesMomentary = false;
         scenesModeState = -1;
      }
   }

   /**
    * Flips launcher overdub and launcher automation write together to the opposite of the current
    * overdub state. In clips pad mode it then marks the first playing pad as recording or not and
    * updates that pad's LED.
    */
   public static void onClipRecord()
   {
      boolean recordModeSet = false;
      if( ! transport.isClipLauncherOverdubEnabled().get()) recordModeSet = true;

      transport.isClipLauncherOverdubEnabled().set(recordModeSet);
      transport.isClipLauncherAutomationWriteEnabled().set(recordModeSet);

      if (PadState.CLIPS) {
         for (int n = 0; n < X71268366D3C9A5050.PAD_COUNT; n++) {
            if (clips[n].isPlaying > 0) {
               if (recordModeSet)
                  clips[n].isRecording = 1;
               else
                  clips[n].isRecording = 0;

               PadState.updateClipLed(n);

               break;
            }
         }
      }
   }

   /**
    * A pad that lands at or past sceneCount is redirected to the pad of the first missing scene,
    * and a scene is created: with 8 pads, 5 scenes and bank page 0, pad 7 becomes pad 5. The clip
    * is then launched and selected on the bank.
    */
   public static void launchClip(int index) {
      int idx = index + (bankPage * X71268366D3C9A5050.PAD_COUNT);

      if (idx >= sceneCount) {
         index = sceneCount % X71268366D3C9A5050.PAD_COUNT;
         createScene();
      }

      clipBank.launch(index);
      selectClip(index);
   }

   /**
    * A pad with content launches its absolute scene and records it as playing; an empty pad stops
    * the scene bank and clears playingSceneIndex. Afterwards the pad's scene is selected and all
    * scene LEDs are refreshed.
    */
   public static void launchScene(int index) {
      if (scenes[index].hasContent > 0) {
         sceneBank.launch(index + bankPage * X71268366D3C9A5050.PAD_COUNT);
         playingSceneIndex = index + bankPage * X71268366D3C9A5050.PAD_COUNT;
      } else {
         sceneBank.stop();
         playingSceneIndex = -1;
      }

      selectScene(index);
      refreshScenes(true);
   }

   /**
    * Showing clips in the DAW also blocks pad notes, and hiding them lets notes through.
    */
   public static void setClipsInDaw(boolean state) {
      clipBank.setIndication(state);
      setNoteTranslations(!state);
   }

   public static void setScenesInDaw(boolean state) {
      setNoteTranslations(!state);
   }

   /**
    * When the requested page starts at or past sceneCount, it creates one scene and moves forward
    * a single page, whatever index was asked for. Otherwise it scrolls one page at a time by the
    * difference, so going from page 1 to page 3 scrolls forward twice. Scene LEDs are refreshed in
    * both cases.
    */
   public static void setBankPage(int index) {
      int idx = index * X71268366D3C9A5050.PAD_COUNT;

      if (idx >= sceneCount) {
         createScene();
         clipBank.scrollPageForwards();
         bankPage++;

         refreshScenes(true);
         return;
      }

      if (index > bankPage)
         for (int i = 0; i < index - bankPage; i++) clipBank.scrollPageForwards();
      else
         for (int i = 0; i < bankPage - index; i++) clipBank.scrollPageBackwards();

      bankPage = index;
      refreshScenes(true);
   }

   public static void setMarkerBank(int index) {
      markerBank = index;
   }

   public static void selectClip(int index)
   {
      clipBank.select(index);
   }

   public static void selectScene(int index)
   {
      sceneBank.getScene(index + (bankPage * X71268366D3C9A5050.PAD_COUNT)).selectInEditor();
   }

   public static void createEmptyClip(int index, int length) {
      clipBank.createEmptyClip(index, length);
   }

   public static void createScene() {
      application.getAction("Create Scene").invoke();
   }

   public static void createSceneFromPlayingClips() {
      application.getAction("Create Scene From Playing Launcher Clips").invoke();
   }

   /**
    * The local flags are cleared at once, so the LED update uses the cleared state without waiting
    * for the clip observers.
    */
   public static void deleteClipSlot(int index) {
      clipBank.getItemAt(index).deleteObject();
      clips[index].isRecording = 0;
      clips[index].isPlaying = 0;
      PadState.updateClipLed(index);
   }

   public static void deleteScene(int index) {
      sceneBank.getItemAt(index + (bankPage * X71268366D3C9A5050.PAD_COUNT)).deleteObject();
   }

   /**
    * With loop start 0, loop length 4 and play stop 4, the doubled end of 8 passes the stop, so
    * the content is duplicated before the loop length becomes 8.
    */
   public static void doubleLoop()
   {
      double loopStart = cursorClip.clip.getLoopStart().get();
      double loopLength = cursorClip.clip.getLoopLength().get();
      double end = cursorClip.clip.getPlayStop().get();

      if (loopStart + (loopLength *2) > end)                       //We need to extend content first
         cursorClip.clip.duplicateContent();

      cursorClip.clip.getLoopLength().set(loopLength * 2);
   }

   /**
    * No lower limit: repeated halving goes 4, 2, 1, 0.5 and on.
    */
   public static void halveLoop()
   {
      double loopLength = cursorClip.clip.getLoopLength().get();
      cursorClip.clip.getLoopLength().set(loopLength / 2);
   }

   public static void duplicateClip(int index) {
      clipBank.duplicateClip(index);
   }

   /**
    * The slot at dest is given a copy of the slot at source.
    */
   public static void copyClipSlot(int source, int dest) {
      ClipLauncherSlot copy = clipBank.getItemAt(dest);
      ClipLauncherSlot paste = clipBank.getItemAt(source);
      copy.copyFrom(paste);
   }

   /**
    * Same as copyClipSlot for scenes, with both pads offset by the bank page.
    */
   public static void copyScene(int source, int dest) {
      ClipLauncherSlotOrScene copy = sceneBank.getItemAt(dest + (bankPage * X71268366D3C9A5050.PAD_COUNT));
      ClipLauncherSlotOrScene paste = sceneBank.getItemAt(source + (bankPage * X71268366D3C9A5050.PAD_COUNT));
      copy.copyFrom(paste);
   }

   /**
    * Two-step pad editing. A pad past the last scene is redirected to the first missing scene's
    * pad after a scene is created. Pressing the pad already chosen deletes its clip if it has
    * content or creates an empty clip beatsPerBar long, then clears the selection. Any other press
    * selects the pad and pastes the copy source into it, or makes the pad the source when none is
    * set and it has content; pressing pad 2 holding a clip and then pad 5 copies 2 into 5.
    */
   public static void onClipSlotPressed(int index) {
      if (index + (bankPage * X71268366D3C9A5050.PAD_COUNT) >= sceneCount) {
         index = sceneCount % X71268366D3C9A5050.PAD_COUNT;
         createScene();
      }

      if (index == clipEditIndex) {
         if (clips[index].hasContent > 0)
            deleteClipSlot(index);
         else
            createEmptyClip(index, beatsPerBar);

         resetSceneIndices();
         return;
      }

      selectClip(index);

      if (clipCopySource >= 0)
         copyClipSlot(clipCopySource, index);
      else if (clips[index].hasContent > 0)
         clipCopySource = index;

      clipEditIndex = index;
   }

   /**
    * A pad past the last scene needs two presses: the first is handled like any other press, and
    * the second creates a scene and moves the edit pad to the first new pad. Pressing the chosen
    * pad on an existing scene deletes it when empty and otherwise creates a scene, then clears the
    * selection. Other presses select the scene and either copy the source scene into it, skipping
    * pads past the last scene, or make it the source.
    */
   public static void onSceneSlotPressed(int index) {
      if (index + (bankPage * X71268366D3C9A5050.PAD_COUNT) >= sceneCount) {
         if (sceneEditIndex == index) {
            index = sceneCount % X71268366D3C9A5050.PAD_COUNT;
            sceneEditIndex = index;
            createScene();
            return;
         }
      }

      if (index == sceneEditIndex) {

         if (scenes[index].hasContent == 0)
            deleteScene(index);
         else
            createScene();

         resetSceneIndices();
         return;
      }

      selectScene(index);

      if (sceneCopySource >= 0) {
         if (index + (bankPage * X71268366D3C9A5050.PAD_COUNT) >= sceneCount)
            return;

         copyScene(sceneCopySource, index);
      } else {
         sceneCopySource = index;
      }

      sceneEditIndex = index;
   }

   /**
    * Converts the 0 to 127 value to a normalized volume with Zentefen.midiToDouble.
    */
   public static void setSelectedTrackVolume(int value) {
      cursorTrack.volume().value().set(Zentefen.midiToDouble(value));
   }

   public static void setMasterTrackVolume(int value) {
      masterTrack.volume().value().set(Zentefen.midiToDouble(value));
   }

   public static boolean anyPageParamExists() {
      boolean exists = false;

      for (int n = 0; n < X71268366D3C9A5050.X712112F0F3CF168F5; n++) {
         if (defaultRemoteControls.getParameter(n).exists().get()) {
            exists = true;
            break;
         }
      }

      return exists;
   }

   /**
    * The default page counts as enabled when any default remote parameter exists; failing that,
    * layers disable it, an entry matched in bitwigMaps or vstMaps enables it, and with neither it
    * is disabled.
    */
   public static boolean defaultPageDisabled()
   {
      if (anyPageParamExists()) return false;
      if (hasLayers) return true;
      if (X711C53BE93D3D49BA.lastBitwigIndex >= 0) return false;
      if (X711C53BE93D3D49BA.lastVstIndex >= 0) return false;

      return true;
   }

   /**
    * Outside Instrument mode the first X712112F0F3CF168F5 default and remote control indications
    * go off. In Instrument mode the remoteControls indication is set twice and ends up following
    * pageMode being User, and the matched map's parameters, offset by firstRotary, are indicated
    * while the Default page is in use; for a VST map, params is used when its entry at i exists,
    * else vst2params.
    */
   public static void setPageParamIndicators()
   {
      if (currentMode != mode.Instrument) {
         for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++) {
            defaultRemoteControls.getParameter(i).setIndication(false);
            remoteControls.getParameter(i).setIndication(false);
         }
      }
      else {
         for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++) {
            defaultRemoteControls.getParameter(i).setIndication(!isPageEmpty());
            remoteControls.getParameter(i).setIndication(!isPageEmpty());
            remoteControls.getParameter(i).setIndication(pageMode == PageMode.User);

            if (X711C53BE93D3D49BA.lastBitwigIndex >= 0)
               X711C53BE93D3D49BA.bitwigMaps.get(X711C53BE93D3D49BA.lastBitwigIndex).params.get(i + X711C53BE93D3D49BA.firstRotary).setIndication(pageMode == PageMode.Default);
            else if (X711C53BE93D3D49BA.lastVstIndex >= 0)
            {
               if (X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).params.get(i).exists().get())
                  X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).params.get(i + X711C53BE93D3D49BA.firstRotary).setIndication(pageMode == PageMode.Default);
               else
                  X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).vst2params.get(i + X711C53BE93D3D49BA.firstRotary).setIndication(pageMode == PageMode.Default);
            }
         }
      }
   }

   /**
    * Ignored while stopped. beatCount runs from 1 to beatsPerBar and wraps, so with 4 beats it
    * goes 1, 2, 3, 4, 1 from its starting 0. The beat pad lights unless a pad is held,
    * blinkRunnable turns it off 80 later, and a clip recording with beat counting on adds one to
    * recordedBeats.
    */
   public static void onBeat(int beat) {
      if (isPlaying == 0) return;

      if (beatCount == beatsPerBar)
         beatCount = 1;
      else
         beatCount++;

      beatIndicator = 1;

      if (PadState.blinkWithBeat >= 0 && PadState.heldPad < 0)
         Midi.queueNote(X71268366D3C9A5050.MIDI_CH, PadState.blinkWithBeat, beatIndicator);

      X7116A57C03D98905C.addScheduledCallback(blinkRunnable, 80);

      if (recordBeatCount && isClipRecordingNow())
         recordedBeats++;
   }

   /**
    * True when the cursor slot has a stop, record or playback queued.
    */
   public static boolean isClipQueued()
   {
      if (cursorClip.slot.isStopQueued().get())
         return true;
      if (cursorClip.slot.isRecordingQueued().get())
         return true;
      if (cursorClip.slot.isPlaybackQueued().get())
         return true;

      return false;
   }

   /**
    * Recording counts only when nothing is queued, so a slot with a stop pending already reads as
    * not recording; onTimeTick relies on this to notice that a recording ended.
    */
   public static boolean isClipRecordingNow()
   {
      if (cursorClip.slot.isRecording().get()) {
         if (isClipQueued())
            return false;
         else
            return true;
      }

      return false;
   }

   public static void trimRecordedLoop()      //Cuts the recorded length back to whole bars unless it is nearly a bar over
   {
      // Rounds the recorded length down to whole bars unless the overshoot is one beat short of a
      // full bar. With 4 beats per bar, 10 beats leaves 2 extra, so the loop becomes 8. With 11
      // beats, 3 extra is not below 3, so nothing is pending and the clip keeps its length, as does
      // a recording shorter than a bar. beatsPerBar must be nonzero or the modulo throws.
      int excessBeats = recordedBeats % beatsPerBar;

      if (excessBeats < beatsPerBar - 1)
      {
         pendingLoopLength = recordedBeats - excessBeats;
      }

      // Scheduled even when nothing is pending; loopRunnable then waits for the slot to settle and
      // changes nothing.
      addScheduledCallback(loopRunnable, 100);
   }

   public static boolean hasPages() {
      if (remoteControls.pageCount().get() > 0)
         return true;

      return false;
   }

   /**
    * Binds the cc to the first instParams id that contains str; if none does, nothing changes. If
    * mappedParams already holds this cc, every such entry is rebound to str with the parameter's
    * current value; otherwise a new MappedParam is appended.
    */
   private static void mapParam(int cc, String str) {
      MappedParam d = new MappedParam(str, cc);
      boolean mapped = false;
      int index = -1;

      for (int i = 0; i < instParams.size(); i++) {
         if (instParams.get(i).param.indexOf(str) >= 0)
         {
            instParams.get(i).isMapped = true;
            index = i;
            break;
         }
      }
      if (index < 0) return;        //This param was not found

      for (int i = 0; i < mappedParams.size(); i++) {
         if (mappedParams.get(i).cc == cc) {
            mappedParams.get(i).param = str;
            mappedParams.get(i).value = instParams.get(index).value;
            mapped = true;
         }
      }
      if (mapped) return;

      for (int i = 0; i < instParams.size(); i++) {
         if (instParams.get(i).param.indexOf(str) >= 0) {
            instParams.get(i).isMapped = true;
            d.value = instParams.get(i).value;
            break;
         }
      }

      mappedParams.add(d);
   }

   /**
    * The Pan sub-page drives track pan, Smart drives the remote control at the same index, and
    * other sub-pages ignore the rotary.
    */
   private static void updateMixerChannelControl(int cc, int index, int value) {
      if (mixerSubPage == MixerSubPage.Pan)
         updateTrackPan(cc, index, value);
      else if (mixerSubPage == MixerSubPage.Smart)
         updateRemoteParam(cc, index, value);
   }

   /**
    * The current parameter value, as 0 to 127, is the DAW side for isCcActive, and the new value
    * is written only if it returns true.
    */
   private static void updateRemoteParam(int cc, int index, int value) {
      double valueToSend = Zentefen.midiToDouble(value);
      Parameter parameterTarget = remoteControls.getParameter(index);
      int dawValue = Zentefen.doubleToMidi(parameterTarget.value().get());
      boolean st = isCcActive(cc, value, dawValue);
      if (st) parameterTarget.value().set(valueToSend);
   }

   /**
    * The DAW side comes from tracks[index].volumeMidi, kept by trackParamObserver.
    */
   private static void updateTrackVolume(int cc, int index, int value) {
      double valueToSend = Zentefen.midiToDouble(value);
      int dawValue = tracks[index].volumeMidi;
      boolean st = isCcActive(cc, value, dawValue);
      if (st)
         trackBank.getItemAt(index).volume().value().set(valueToSend);
   }

   private static void updateTrackPan(int cc, int index, int value) {
      double valueToSend = Zentefen.midiToDouble(value);
      int dawValue = tracks[index].panMidi;
      boolean st = isCcActive(cc, value, dawValue);
      if (st)
         trackBank.getItemAt(index).pan().value().set(valueToSend);
   }

   /**
    * Press only; Select, Mute, Solo and Arm act on the bank track at index, and other modes are
    * ignored.
    */
   public static void updateTrackButton(int mode, int index, int value) {
      if (value == 0) return;

      switch (mode) {
         case ButtonModes.mode.Select:
            trackBank.getItemAt(index).selectInMixer();
            break;
         case ButtonModes.mode.Mute:
            trackBank.getItemAt(index).mute().toggle();
            break;
         case ButtonModes.mode.Solo:
            trackBank.getItemAt(index).solo().toggle();
            break;
         case ButtonModes.mode.Arm:
            trackBank.getItemAt(index).arm().toggle();
            break;
         default:
            break;
      }
   }

   /**
    * In BEAT pad mode the drum pad at index is driven and its volumeMidi is the DAW side;
    * otherwise the device layer at index is driven, with the instrumentLayers mirror as the DAW
    * side.
    */
   private static void updateInstLayerVolume(int cc, int index, int value) {
      double valueToSend = Zentefen.midiToDouble(value);
      int dawValue = instrumentLayers[index].volumeMidi;
      if (PadState.BEAT) dawValue = drums[index].volumeMidi;
      boolean st = isCcActive(cc, value, dawValue);

      if (PadState.BEAT) {
         if (st)
            drums[index].drum.volume().value().set(valueToSend);
      } else {
            if (st) cursorDeviceLayers.getItemAt(index).volume().value().set(valueToSend);
      }
   }

   /**
    * Press only; in BEAT pad mode the action goes to the drum pad, otherwise to the device layer.
    */
   private static void updateInstLayerButton(String param, int index, int value) {
      if (value == 0) return;

      switch (param) {
         case "select":
            if (PadState.BEAT) drumBank.getItemAt(index).select();
            else cursorDeviceLayers.getItemAt(index).select();
            break;
         case "mute":
            if (PadState.BEAT) drumBank.getItemAt(index).mute().toggle();
            else cursorDeviceLayers.getItemAt(index).mute().toggle();
            break;
         case "solo":
            if (PadState.BEAT) drumBank.getItemAt(index).solo().toggle();
            else cursorDeviceLayers.getItemAt(index).solo().toggle();
            break;
         default:
            break;
      }
   }

   /**
    * Holding this together with shift selects the primary instrument and collapses it.
    */
   public static void onInstButtonModifier(int value) {
      instButtonModifier = value;

      if (shiftValue > 0 && value > 0) {      //Focus device
         selectPrimaryInstrument();
         cursorDevice.isExpanded().set(false);
      }
   }

   /**
    * Offsets at or above firstFader other than firstMasterFader qualify: those below
    * firstMasterFader set layer volume, and buttons select with shift, solo with the instrument
    * modifier, or mute otherwise. It returns true whenever the first test passes, even if neither
    * branch acted, which ends handleMappedControl.
    */
   private static boolean implementLayerControls(int cc, int index, int mapOffset, int value) {
      if (mapOffset >= X711C53BE93D3D49BA.firstFader && mapOffset != X711C53BE93D3D49BA.firstMasterFader) {
         if (mapOffset < X711C53BE93D3D49BA.firstMasterFader)
            updateInstLayerVolume(cc, index, value);

         else if (mapOffset >= X711C53BE93D3D49BA.firstButton) {
            if (shiftValue > 0)
               updateInstLayerButton("select", index, value);
            else if (instButtonModifier > 0)
               updateInstLayerButton("solo", index, value);
            else
               updateInstLayerButton("mute", index, value);
         }

         return true;
      }

      return false;
   }

   /**
    * Resolves one control move in Instrument mode through a fixed chain: bind a queued learn id,
    * use a learned cc mapping, arm remote mapping while shift is held, use an assigned button,
    * fader or remote parameter, and finally fall back to device layers or the matched device map.
    * The first stage that applies returns, and writes go through isCcActive with the target's
    * current value.
    */
   private static void handleMappedControl(int cc, int index, int mapOffset, int value) {
      // A queued learn id goes to the first control whose cc differs from the one that took the
      // previous id, so one control moving continuously does not take the whole queue.
      if (pendingLearnParams.size() > 0) {
         if (cc != lastLearnCc)
         {
            mapParam(cc, pendingLearnParams.get(0));
            pendingLearnParams.remove(0);
            lastLearnCc = cc;
         }
      }

      int grabbedParam = -1;

      for (int i = 0; i < mappedParams.size(); i++) {
         if (mappedParams.get(i).cc == cc) {
            grabbedParam = i;
            break;
         }
      }
      if (grabbedParam >= 0) {
         int dawValue = Zentefen.doubleToMidi(mappedParams.get(grabbedParam).value);
         boolean st = isCcActive(cc, value, dawValue);

         // A mapped button ignores the incoming value and toggles: a stored value above 0 sends 0,
         // otherwise 127, and the stored value follows.
         if (mapOffset == X711C53BE93D3D49BA.firstButton) {
            if (dawValue > 0) {
               value = 0;
               mappedParams.get(grabbedParam).value = 0.0;
            }
            else {
               value = 127;
               mappedParams.get(grabbedParam).value = 1.0;
            }
            mappedParams.get(grabbedParam).midiValue = value;
         }

         // The cc value is passed with resolution 128 to set the parameter directly by its id.
         if (st) cursorDevice.setDirectParameterValueNormalized(mappedParams.get(grabbedParam).param, value, 128);
         return;
      }

      // Shift without learn arms the remote control at index for mapping: a new page is created
      // first when the current page is named or there are no pages, an existing assignment is
      // deleted, and isBeingMapped is toggled. Pressing the same index again only keeps it
      // selected.
      if (shiftValue > 0 && ! learnHeld) {
         if (remoteParamSelectedForEditing != index)
         {
            if (selectedRemoteControls.getName().get().length() > 0 || remotePages.size() == 0)
               createPage();

            RemoteControl param = selectedRemoteControls.getParameter(index);
            if (param.name().get().length() > 0)
               param.deleteObject();

            param.isBeingMapped().toggle();
         }
         remoteParamSelectedForEditing = index;
         return;
      }

      Parameter parameterTarget = null;
      boolean useZentefenMap = false;

      // A button with an assigned parameter toggles it between 0 and 1 and stops; an unassigned
      // one falls through to the layer handling.
      if (mapOffset >= X711C53BE93D3D49BA.firstButton)
      {
         parameterTarget = buttonRemoteParameters.getParameter(index);
         useZentefenMap = buttonRemoteParameters.getParameter(index).name().get().length() == 0;

         if (! useZentefenMap)
         {
            int dawValue = Zentefen.doubleToMidi(parameterTarget.value().get());
            if (dawValue > 0)
               parameterTarget.value().set(0.0);
            else
               parameterTarget.value().set(1.0);

            return;
         }
      }
      else if (mapOffset >= X711C53BE93D3D49BA.firstFader)
      {
         // The master fader uses the fader remote parameters after the first X711EE24DD3D1484C8
         // regular faders.
         if (mapOffset == X711C53BE93D3D49BA.firstMasterFader)
            parameterTarget = faderRemoteParameters.getParameter(index + X71268366D3C9A5050.X711EE24DD3D1484C8);
         else
            parameterTarget = faderRemoteParameters.getParameter(index);

         useZentefenMap = parameterTarget.name().get().length() == 0;
      }
      else
      {
         parameterTarget = selectedRemoteControls.getParameter(index);
         // Rotaries fall back to the device map only on the Default page when the remote control
         // at index has no name.
         useZentefenMap = (pageMode == PageMode.Default) && selectedRemoteControls.getParameter(index).name().get().length() == 0;
      }

      // Fallback: layers come first and unassigned buttons stop; otherwise the parameter at index
      // + mapOffset in the matched Bitwig map, or in the VST map's params or else its vst2params,
      // becomes the target, and with no match nothing happens.
      if (useZentefenMap) {
         if (hasLayers)
            if (implementLayerControls(cc, index, mapOffset, value))
               return;

         if (mapOffset >= X711C53BE93D3D49BA.firstButton) return;
         if (X711C53BE93D3D49BA.lastBitwigIndex >= 0)
            parameterTarget = X711C53BE93D3D49BA.bitwigMaps.get(X711C53BE93D3D49BA.lastBitwigIndex).params.get(index + mapOffset);
         else if (X711C53BE93D3D49BA.lastVstIndex >= 0)
         {
            if (X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).params.get(index + mapOffset).exists().get())
               parameterTarget = X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).params.get(index + mapOffset);
            else if (X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).vst2params.get(index + mapOffset).exists().get())
               parameterTarget = X711C53BE93D3D49BA.vstMaps.get(X711C53BE93D3D49BA.lastVstIndex).vst2params.get(index + mapOffset);
            else return;
         }
         else
            return;
      }

      int dawValue = Zentefen.doubleToMidi(parameterTarget.value().get());
      double valueToSend = Zentefen.midiToDouble(value);
      boolean st = isCcActive(cc, value, dawValue);

      if (st)
         parameterTarget.value().set(valueToSend);
   }

   /**
    * The user control's own value is the DAW side for isCcActive, and the new value is written
    * only if it returns true.
    */
   private static void updateUserMapping(int cc, int index, int value) {
      int dawValue = Zentefen.doubleToMidi(userControls.getControl(index).value().get());
      if (! isCcActive(cc, value, dawValue)) return;

      double valueToSend = Zentefen.midiToDouble(value);
      userControls.getControl(index).value().set(valueToSend);
   }

   /**
    * Clears both map indices, then takes the first Bitwig map and the first VST map whose name
    * contains cn. The empty-name return matters because every string contains the empty string, so
    * an empty name would otherwise match the first map of each list.
    */
   public static void findDeviceMap(String cn) {
      X711C53BE93D3D49BA.lastBitwigIndex = -1;
      X711C53BE93D3D49BA.lastVstIndex = -1;

      if (cn.length() == 0) return;
      for (int i = 0; i < X711C53BE93D3D49BA.bitwigMaps.size(); i++) {
         if (X711C53BE93D3D49BA.bitwigMaps.get(i).name.indexOf(cn) >= 0) {
            X711C53BE93D3D49BA.lastBitwigIndex = i;
            break;
         }
      }
      for (int i = 0; i < X711C53BE93D3D49BA.vstMaps.size(); i++) {
         if (X711C53BE93D3D49BA.vstMaps.get(i).name.indexOf(cn) >= 0) {
            X711C53BE93D3D49BA.lastVstIndex = i;
            break;
         }
      }
   }

   public static boolean trackIsEmpty() {
      return ! cursorDevice.exists().get();
   }

   /**
    * Sends X710AB43A13E57BEFB.sendQuery when a project exists and sendSetup otherwise, then
    * flushes SysEx at once.
    */
   public static void projectExists(boolean exists) {
      if (exists)
         X710AB43A13E57BEFB.sendQuery();
      else
         X710AB43A13E57BEFB.sendSetup();

      flushSysex();
   }

   /**
    * The first cc gets the previous playing state and the second the new one, so isPlaying is
    * stored only after both are queued.
    */
   public static void setPlayingState(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;

      setCcValue(X7116940783D999E05.CC.X71252CFB83CB0E207, isPlaying);
      setCcValue(X7116940783D999E05.CC.X71253872E3CAFD116, value);

      isPlaying = value;
   }

   public static void setRecordingState(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      isRecording = value;
      setCcValue(X7116940783D999E05.CC.X7120DF7EB3CF520EC, value);
   }

   public static void setLoopingState(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      setCcValue(X7116940783D999E05.CC.X71251375D3CB120C5, value);
      isLooping = value;
   }

   public static void setMetronomeLed(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      setCcValue(X7116940783D999E05.CC.XC_CLICK, value);
   }

   public static void setOverdubActive(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      isOverdubActive = value;
      setCcValue(X7116940783D999E05.CC.XC_CLICK, value);
   }

   /**
    * The LED is on for any setting except none; known settings give 0, 1, 2 or 4 bars, and unknown
    * ones give 0.
    */
   public static void setPreRollState(String value) {
      if (!"none".equals(value))
         setCcValue(X7116940783D999E05.CC.XC_PRE_COUNT, 1);
      else
         setCcValue(X7116940783D999E05.CC.XC_PRE_COUNT, 0);

      switch (value) {
         case "none":
            preRollBars = 0;
            break;
         case "one_bar":
            preRollBars = 1;
            break;
         case "two_bars":
            preRollBars = 2;
            break;
         case "four_bars":
            preRollBars = 4;
            break;
         default:
            preRollBars = 0;
            break;
      }
   }

   public static void setAutoPunch(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      autoPunch = value;
      setCcValue(X7116940783D999E05.CC.XC_AUTO_PUNCH, value);
   }

   public static void setAutoPunchOut(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      X7116A57C03D98905C.autoPunchOut = value;
   }

   /**
    * onBeat runs whenever the whole beat changes, including backward jumps: moving from 3.9 to
    * 4.02 gives beat 4 after 3. The cast truncates toward zero.
    */
   public static void setPositionBeat(double value) {
      inPosition = value;

      int beat = (int) value;

      if (beat != lastBeat)
         onBeat(beat);

      lastBeat = beat;
   }

   public static void setLoopStartPosition(double value) {
      loopStartPosition = value;
   }

   public static void setLoopEndPosition(double value) {
      loopEndPosition = value;
   }

   public static void setPlayPosition(double value) {
      X7116A57C03D98905C.lastPositionIn = value;
   }

   public static void setTempo(double value) {
      tempo = value;
      X7116A57C03D98905C.tempoText = transport.tempo().value().displayedValue().get();
   }

   public static void setBeatsPerBar(int num) {
      beatsPerBar = num;
   }

   /**
    * Turning clip record off clears each pad's recording flag, and in clips pad mode each pad's
    * LED is updated; the loop stops at the first missing entry.
    */
   public static void setClipRecordState(boolean val) {
      byte value = 0x00;
      if (val) value = 0x01;
      clipRecord = value;
      setCcValue(X7116940783D999E05.CC.XC_CLICK, value);

      for (byte i = 0; i < X71268366D3C9A5050.PAD_COUNT; i++) {   // Updates colours of clips now recording to take account of record state

         if (clips[i] == null) break;

         if (value == 0) clips[i].isRecording = 0;
         if (PadState.CLIPS) PadState.updateClipLed(i);
      }
   }

   public static void selectedTrackNameObserver(String name) {
      X7116A57C03D98905C.trackName = name;
      X710AB43A13E57BEFB.onTrackNameChange(name);
   }

   /**
    * Echoes the volume to the controller and keeps the selectedTrack DawCtrl, which
    * onMasterFaderValue reads as the DAW side when checkModifiers returns that name.
    */
   public static void selectedTrackVolumeObserver(double volume) {
      setCcValueOnly(X7116940783D999E05.CC.X710BF1BB33E431496, Zentefen.doubleToMidi(volume));
      boolean found = false;

      for (int i = 0; i < dawCtrls.size(); i++) {
         if (dawCtrls.get(i).name == "selectedTrack") {
            dawCtrls.get(i).value = Zentefen.doubleToMidi(volume);
            found = true;
            break;
         }
      }
      if (! found) {
         DawCtrl d = new DawCtrl("selectedTrack", Zentefen.doubleToMidi(volume));
         dawCtrls.add(d);
      }
   }

   public static void selectedTrackColorObserver(float red, float green, float blue) {
      X7116A57C03D98905C.trackColor = getColor(red, green, blue);
   }

   /**
    * Same as the selected-track observer, for master volume and the master DawCtrl.
    */
   public static void masterVolumeObserver(double volume) {
      setCcValueOnly(X7116940783D999E05.CC.X710F344553E0FF43C, Zentefen.doubleToMidi(volume));
      boolean found = false;

      for (int i = 0; i < dawCtrls.size(); i++) {
         if (dawCtrls.get(i).name.equals("master")) {
            dawCtrls.get(i).value = Zentefen.doubleToMidi(volume);
            found = true;
            break;
         }
      }
      if (! found) {
         DawCtrl d = new DawCtrl("master", Zentefen.doubleToMidi(volume));
         dawCtrls.add(d);
      }
   }

   public static void panelLayoutObserver(String value) {
      panelLayout = value;
   }

   /**
    * Any value other than OFF counts as quantization on.
    */
   public static void recordQuantizeObserver(String value) {
      if ("OFF".equals(value)) recordQuantization = 0;
      else recordQuantization = 1;
   }

   public static void remotePageNameObserver(String name) {
      remotePageName = name;
   }

   /**
    * Replaces the whole page list with the reported names.
    */
   public static void remotePagesObserver(String[] pages) {
      remotePages.clear();
      for (int i = 0; i < pages.length; i++)
         remotePages.add(pages[i]);
   }

   public static void presetNameObserver(String name)
   {
      presetName = name;
      X710AB43A13E57BEFB.onPresetChange(name);
   }

   /**
    * A new device clears the parameter cache, looks up its device map and sets pendingTask to
    * pageUpdate with delay 20.
    */
   public static void deviceNameObserver(String name) {
      deviceName = name;
      lastParamId = "";
      lastParamIndex = -1;
      findDeviceMap(name);

      pendingTask = pageUpdate;
      pendingTaskDelay = 20;
   }

   public static void mapNameObserver(String name) {
      lastMapName = name;
      if (!PadState.disableMaps)
         X711C6064F3D3C431F.checkForDrumMap(lastMapName);
   }

   /**
    * While X711F645A63D0CAE33.ACTIVE is set, a name that passes check_status switches to Plugin
    * mode, and one that fails returns to lastMode, which holds the earlier mode since onTimeTick
    * does not store Plugin there. Leaving Plugin also schedules the pad refresh.
    */
   public static void nektarineParamNameObserver(String param, String name) {
      if (NEK_DEBUG) DEBUG_MSG = param + ": " + name;

      if (X711F645A63D0CAE33.check_status(name)) {
         if (X711F645A63D0CAE33.ACTIVE)
            currentMode = mode.Plugin;
      } else {
         if (X711F645A63D0CAE33.ACTIVE) {
            if (currentMode == mode.Plugin)
               X7116A57C03D98905C.addScheduledCallback(DeviceRefreshAfterPluginMode, 100);

            currentMode = lastMode;
         }
      }
   }

   /**
    * A new parameter list clears learned mappings and the cache index, since positions from the
    * old list no longer apply.
    */
   public static void instParamListObserver(String[] IDs) {
      instParams.clear();
      mappedParams.clear();
      lastParamIndex = -1;
      for (int i = 0; i < IDs.length; i++) {
         InstParameter d = new InstParameter(IDs[i]);
         instParams.add(d);
      }
   }

   /**
    * Ids are compared with /ROOT_GENERIC_MODULE removed. While learn is held, an id that differs
    * from the last one is queued for learning, and a 1 is queued on cc X7123159E23CD148E7. The
    * value is then stored in instParams and, when the parameter is mapped, in the first
    * mappedParams entry whose id contains it.
    */
   public static void instParamValueObserver(String id, double value) {
      id = id.replace("/ROOT_GENERIC_MODULE", "");
      if (instParams.size() == 0) return;

      if (learnHeld) {
         if (lastParamId.length() == 0 || id.indexOf(lastParamId) < 0)
            pendingLearnParams.add(id);

         Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X7123159E23CD148E7, 1);
      }

      boolean updateInstParam = false;

      // Fast path. The same parameter as last time, if the scan found it in the current list,
      // reuses lastParamIndex without a scan. Only this path reports whether the parameter is
      // mapped, so a parameter found by scanning updates only instParams on that call.
      if (lastParamIndex >= 0 && lastParamId.length() > 0 && id.indexOf(lastParamId) >= 0) {
         instParams.get(lastParamIndex).value = value;
         updateInstParam = instParams.get(lastParamIndex).isMapped;
      } else {
         lastParamIndex = -1;
         for (int i = 0; i < instParams.size(); i++) {
            if (instParams.get(i).param.indexOf(id) >= 0) {
               instParams.get(i).value = value;
               lastParamIndex = i;
               break;
            }
         }
      }

      lastParamId = id;

      if (updateInstParam) {
         for (int i = 0; i < mappedParams.size(); i++) {
            if (mappedParams.get(i).param.indexOf(id) >= 0) {
               mappedParams.get(i).value = value;
               mappedParams.get(i).midiValue = Zentefen.doubleToMidi(value);
               return;
            }
         }
      }
   }

   /**
    * Each channel is scaled to 0 to 255, rounded and written as two lowercase hex digits, so (1,
    * 0.5, 0) gives ff, 80 and 00, or ff8000.
    */
   public static String getColor(float red, float green, float blue) {
      String r = Integer.toHexString(Math.round(255 * red));
      String g = Integer.toHexString(Math.round(255 * green));
      String b = Integer.toHexString(Math.round(255 * blue));

      if (r.length() < 2) {
         r = "0" + r;
      }
      if (g.length() < 2) {
         g = "0" + g;
      }
      if (b.length() < 2) {
         b = "0" + b;
      }

      return r + g + b;
   }

   public static String colorText(float red, float green, float blue) {
      return getColor(red, green, blue);
   }

   /**
    * For each pad on the current page it rebuilds playing, content and color from the scene bank,
    * and a scene with no clips keeps its previous color. In scenes pad mode the LED is updated
    * when updateAll is set or a compared field changed. The new state is stored in every case, so
    * changes made outside scenes mode reach the LEDs only through an updateAll refresh. Missing
    * scene entries are created here.
    */
   public static void refreshScenes(boolean updateAll) {
      for (int n = 0; n < X71268366D3C9A5050.PAD_COUNT; n++) {
         if (scenes[n] == null) scenes[n] = new SceneState();

         int index = n + (X71268366D3C9A5050.PAD_COUNT * bankPage);
         scenes[n].isPlaying = 0;
         int isPlaying = 0;

         // The playing state comes from playingSceneIndex, not from the DAW.
         if (index == playingSceneIndex) isPlaying = 1;

         int hasContent = 0;
         if (sceneBank.getScene(index).clipCount().get() > 0)
            hasContent = 1;
         else
            hasContent = 0;

         String color = scenes[n].color;

         if (hasContent > 0) {
            float red = sceneBank.getScene(index).color().red();
            float green = sceneBank.getScene(index).color().green();
            float blue = sceneBank.getScene(index).color().blue();

            color = colorText(red, green, blue);
         }

         if (PadState.SCENES && (color != scenes[n].color || hasContent != scenes[n].hasContent || isPlaying != scenes[n].isPlaying || updateAll)) {
            scenes[n].hasContent = hasContent;
            scenes[n].isPlaying = isPlaying;
            scenes[n].color = color;

            PadState.updateSceneLed(n);
         }

         scenes[n].hasContent = hasContent;
         scenes[n].isPlaying = isPlaying;
         scenes[n].color = color;
      }
   }

   /**
    * Selection points selectedTrack and allClipsInTrack at that position, which launchSelectedClip
    * and triggerSelectedClip then use; deselection changes nothing.
    */
   public static void selectedTrackObserver(int position, boolean value)
   {
      if (value) {
         targetTrackIndex = position;

         selectedTrack = allTracksBank.getItemAt(position);
         allClipsInTrack = selectedTrack.clipLauncherSlotBank();
      }
   }

   /**
    * Stores volume or pan as a normalized value, a 0 to 127 value and displayed text; other names
    * are ignored, and tracks[track] must already exist.
    */
   public static void trackParamObserver(int track, String param, double value)
   {
      int midiValue = Zentefen.doubleToMidi(value);
      Track t = trackBank.getItemAt(track);

      switch (param) {
         case "volume":
            X7116A57C03D98905C.tracks[track].volume = value;
            X7116A57C03D98905C.tracks[track].volumeMidi = midiValue;
            X7116A57C03D98905C.tracks[track].volumeText = t.volume().displayedValue().get();
            break;
         case "pan":
            X7116A57C03D98905C.tracks[track].pan = value;
            X7116A57C03D98905C.tracks[track].panMidi = midiValue;
            X7116A57C03D98905C.tracks[track].panText = t.pan().displayedValue().get();
            break;
         default:
            break;
      }
   }

   /**
    * Flags for select, mute, solo and arm are stored as 0 or 1; other names are ignored.
    */
   public static void trackButtonObserver(int track, String param, boolean is)
   {
      int value = 0;
      if (is) value = 1;

      switch (param) {
         case "select":
            X7116A57C03D98905C.tracks[track].isSelected = value;
            break;
         case "mute":
            X7116A57C03D98905C.tracks[track].mute = value;
            break;
         case "solo":
            X7116A57C03D98905C.tracks[track].solo = value;
            break;
         case "arm":
            X7116A57C03D98905C.tracks[track].arm = value;
            break;
         default:
            break;
      }
   }

   /**
    * Same as trackParamObserver for the instrumentLayers mirror, reading the displayed text from
    * the device layer.
    */
   public static void instLayerParamObserver(int track, String param, double value)
   {
      int midiValue = Zentefen.doubleToMidi(value);
      DeviceLayer t = cursorDeviceLayers.getItemAt(track);

      switch (param) {
         case "volume":
            X7116A57C03D98905C.instrumentLayers[track].volume = value;
            X7116A57C03D98905C.instrumentLayers[track].volumeMidi = midiValue;
            X7116A57C03D98905C.instrumentLayers[track].volumeText = t.volume().displayedValue().get();
            break;
         case "pan":
            X7116A57C03D98905C.instrumentLayers[track].pan = value;
            X7116A57C03D98905C.instrumentLayers[track].panMidi = midiValue;
            X7116A57C03D98905C.instrumentLayers[track].panText = t.pan().displayedValue().get();
            break;
         default:
            break;
      }
   }

   public static void instLayerButtonObserver(int track, String param, boolean is)
   {
      int value = 0;
      if (is) value = 1;

      switch (param) {
         case "select":
            X7116A57C03D98905C.instrumentLayers[track].isSelected = value;
            break;
         case "mute":
            X7116A57C03D98905C.instrumentLayers[track].mute = value;
            break;
         case "solo":
            X7116A57C03D98905C.instrumentLayers[track].solo = value;
            break;
         default:
            break;
      }
   }

   /**
    * Schedules Update_pads with a delay of 20.
    */
   public static void delayPadUpdate(int time) {
      X7116A57C03D98905C.addScheduledCallback(Update_pads, 20);
   }

   /**
    * Acts only while PadState.disableMaps is set. When pads appear, every pad is marked for update
    * and note translation is turned on; a change of BEAT also requests a full update.
    */
   public static void hasDrumPadsObserver(boolean pads) {
      if (PadState.disableMaps) {
         if (pads) {
            for (int i = 0; i < X71268366D3C9A5050.PAD_COUNT; i++) PadState.requiringUpdate[i] = true;
            X7116A57C03D98905C.setNoteTranslations(pads);
         }
         if (PadState.BEAT != pads)
            PadState.updateAll = true;

         PadState.BEAT = pads;
      }
   }

   public static void hasLayersObserver(boolean layers) {
      hasLayers = layers;
   }

   /**
    * Rebuilds the note table for the new first note; pads send notes in BEAT or ACTIVE mode.
    */
   public static void firstDrumInBankObserver(int value) {
      PadState.firstNoteInBank = value;
      X7116A57C03D98905C.setNoteTranslations(PadState.BEAT || PadState.ACTIVE);
   }

   /**
    * The playing state is read from the pad's playing notes for note firstNoteInBank + index, and
    * the pad is marked for update in BEAT mode when that state changes.
    */
   public static void drumIsPlayingObserver(int index, Object value) {
      int isPlaying = 0;
      boolean requiresUpdate = false;

      DrumPad pad = drumBank.getItemAt(index);

      if (pad.playingNotes().isNotePlaying(PadState.firstNoteInBank + index)) isPlaying = 1;
      if (X7116A57C03D98905C.drums[index].isPlaying != isPlaying) requiresUpdate = true;
      X7116A57C03D98905C.drums[index].isPlaying = isPlaying;

      if (PadState.BEAT && requiresUpdate) PadState.requiringUpdate[index] = true;
   }

   public static void drumNameObserver(int index, String name) {
      X7116A57C03D98905C.drums[index].name = name;
      if (PadState.BEAT) PadState.requiringUpdate[index] = true;
   }

   public static void drumHasContentObserver(int index, boolean exists) {
      X7116A57C03D98905C.drums[index].hasContent = 0;
      if (exists) {
         X7116A57C03D98905C.drums[index].hasContent = 1;
      }
      if (PadState.BEAT) PadState.requiringUpdate[index] = true;
   }

   /**
    * Besides marking the pad, a solo change calls PadState.updateAllPadsAtOnce, which the mute
    * observers do not.
    */
   public static void drumSoloObserver(int index, boolean value) {
      X7116A57C03D98905C.drums[index].solo = 0;
      if (value) {
         X7116A57C03D98905C.drums[index].solo = 1;
      }
      if (PadState.BEAT || PadState.ACTIVE) {
         PadState.requiringUpdate[index] = true;
         PadState.updateAllPadsAtOnce();
      }
   }

   public static void drumMuteObserver(int index, boolean value) {
      X7116A57C03D98905C.drums[index].mute = 0;
      if (value) {
         X7116A57C03D98905C.drums[index].mute = 1;
      }
      if (PadState.BEAT || PadState.ACTIVE) PadState.requiringUpdate[index] = true;
   }

   public static void drumMutedViaSoloObserver(int index, boolean value) {
      X7116A57C03D98905C.drums[index].mutedViaSolo = 0;
      if (value) {
         X7116A57C03D98905C.drums[index].mutedViaSolo = 1;
      }
      if (PadState.BEAT || PadState.ACTIVE) PadState.requiringUpdate[index] = true;
   }

   public static void drumVolumeObserver(int index, double value) {
      X7116A57C03D98905C.drums[index].volume = value;
      int midiValue = Zentefen.doubleToMidi(value);
      X7116A57C03D98905C.drums[index].volumeMidi = midiValue;
   }

   /**
    * When the count drops and the old count minus one is a multiple of PAD_COUNT, the old last
    * page held a single scene, so bankPage steps back without going below 0: with 8 pads, going
    * from 9 scenes to 8 leaves page 1 empty.
    */
   public static void sceneCountObserver(int count) {
      if (X71268366D3C9A5050.PAD_COUNT > 0) {
         if (count < sceneCount && ((sceneCount - 1) % X71268366D3C9A5050.PAD_COUNT) == 0) {
            bankPage--;
            if (bankPage < 0) bankPage = 0;
         }
      }

      sceneCount = count;
      refreshScenes(true);
   }

   /**
    * A missing entry is created here, and a selected pad's absolute index becomes
    * selectedClipIndex.
    */
   public static void clipSelectedObserver(int index, boolean selected) {
      if (clips[index] == null) {
         clips[index] = new ClipSlotState();
      }
      if (selected) {
         clips[index].isSelected = 1;
         selectedClipIndex = index + (bankPage * X71268366D3C9A5050.PAD_COUNT);
      } else {
         clips[index].isSelected = 0;
      }
      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   /**
    * Clip observers store 0 or 1 and update the pad LED in clips pad mode; clips[index] must
    * already exist, as created by initialize.
    */
   public static void clipHasContentObserver(int index, boolean content) {
      if (content) {
         clips[index].hasContent = 1;
      } else
         clips[index].hasContent = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   public static void clipIsPlayingObserver(int index, boolean content) {
      if (content) {
         clips[index].isPlaying = 1;
      } else
         clips[index].isPlaying = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   public static void clipIsRecordingObserver(int index, boolean content) {
      if (content) {
         clips[index].isRecording = 1;
      } else
         clips[index].isRecording = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   public static void clipIsTriggeredObserver(int index, boolean content) {
      if (content) {
         clips[index].isTriggered = 1;
      } else
         clips[index].isTriggered = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   /**
    * Queued and stopped states also write isTriggered, so the pad shows whichever of the three
    * observers reported last.
    */
   public static void clipIsQueuedObserver(int index, boolean content) {
      if (content) {
         clips[index].isTriggered = 1;
      } else
         clips[index].isTriggered = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   public static void clipStoppedObserver(int index, boolean content) {
      if (content) {
         clips[index].isTriggered = 1;
      } else
         clips[index].isTriggered = 0;

      if (PadState.CLIPS) PadState.updateClipLed(index);
   }

   /**
    * Scene observers take absolute indices and act only on scenes of the current page: with 8 pads
    * on page 1, scenes 8 to 15 map to pads 0 to 7.
    */
   public static void sceneHasContentObserver(int index, int value) {
      if (index >= X71268366D3C9A5050.PAD_COUNT * bankPage && index < X71268366D3C9A5050.PAD_COUNT * bankPage + X71268366D3C9A5050.PAD_COUNT) {
         scenes[index - (X71268366D3C9A5050.PAD_COUNT * bankPage)].hasContent = 0;

         if (value > 0)
            scenes[index - (X71268366D3C9A5050.PAD_COUNT * bankPage)].hasContent = 1;
         if (PadState.SCENES) PadState.updateSceneLed(index - (X71268366D3C9A5050.PAD_COUNT * bankPage));
      }
   }

   /**
    * selectedSceneIndex is set for a scene on any page and is not cleared on deselection.
    */
   public static void sceneSelectedObserver(int index, boolean selected) {
      if (selected) {
         selectedSceneIndex = index;
      }

      if (index >= X71268366D3C9A5050.PAD_COUNT * bankPage && index < X71268366D3C9A5050.PAD_COUNT * bankPage + X71268366D3C9A5050.PAD_COUNT) {
         scenes[index - (X71268366D3C9A5050.PAD_COUNT * bankPage)].isSelected = 0;

         if (selected)
            scenes[index - (X71268366D3C9A5050.PAD_COUNT * bankPage)].isSelected = 1;
         if (PadState.SCENES) PadState.updateSceneLed(index - (X71268366D3C9A5050.PAD_COUNT * bankPage));
      }
   }

   public static void sceneColorObserver(int index, float red, float green, float blue) {
      if (index >= X71268366D3C9A5050.PAD_COUNT * bankPage && index < X71268366D3C9A5050.PAD_COUNT * bankPage + X71268366D3C9A5050.PAD_COUNT) {
         scenes[index - (X71268366D3C9A5050.PAD_COUNT * bankPage)].color = colorText(
            red, green, blue);
         if (PadState.SCENES) PadState.updateSceneLed(index - (X71268366D3C9A5050.PAD_COUNT * bankPage));
      }
   }


   /**
    * Only the exact value On turns launcher mode on.
    */
   public static void clipRecordEnabledObserver(String value) {
      clipLauncherMode = (value.equals("On"));
   }

   /**
    * On enables beat counting for the auto-trim of recorded clips.
    */
   public static void autoTrimObserver(String value) {
      recordBeatCount = (value.equals("On"));
   }
}
