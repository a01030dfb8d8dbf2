/*
 * Bitwig controller extension that binds a MIDI controller to the host. init() builds the host
 * objects, stores them in static fields and registers observers that forward every state change to
 * static handlers in X7116A57C03D98905C. Input from MIDI port 0 is sorted in handleMidi(): notes
 * go to PadState, control changes go to range handlers, and any other control is turned into an
 * action name that dispatchControl() routes. Startup follows a fixed order: at 200 ms
 * controller_initialize sends a query and clears initSent, the next flush() runs the one-time
 * initializers, and at 3200 ms welcomePeriodOver exits setup mode and sends the queued MIDI. Each
 * later flush() drains the outgoing queues, advances the timer tick and schedules deferred tasks.
 */
package com.zentefen;

import com.bitwig.extension.api.util.midi.ShortMidiMessage;
import com.bitwig.extension.controller.ControllerExtension;
import com.bitwig.extension.controller.api.Action;
import com.bitwig.extension.controller.api.ActionCategory;
import com.bitwig.extension.controller.api.Application;
import com.bitwig.extension.controller.api.ClipLauncherSlotBank;
import com.bitwig.extension.controller.api.ControllerHost;
import com.bitwig.extension.controller.api.CursorDevice;
import com.bitwig.extension.controller.api.CursorDeviceFollowMode;
import com.bitwig.extension.controller.api.CursorRemoteControlsPage;
import com.bitwig.extension.controller.api.CursorTrack;
import com.bitwig.extension.controller.api.Device;
import com.bitwig.extension.controller.api.DeviceChain;
import com.bitwig.extension.controller.api.DeviceLayer;
import com.bitwig.extension.controller.api.DeviceLayerBank;
import com.bitwig.extension.controller.api.DeviceSlot;
import com.bitwig.extension.controller.api.DocumentState;
import com.bitwig.extension.controller.api.DrumPadBank;
import com.bitwig.extension.controller.api.MasterTrack;
import com.bitwig.extension.controller.api.MidiOut;
import com.bitwig.extension.controller.api.NoteInput;
import com.bitwig.extension.controller.api.Parameter;
import com.bitwig.extension.controller.api.PinnableCursorClip;
import com.bitwig.extension.controller.api.PopupBrowser;
import com.bitwig.extension.controller.api.Project;
import com.bitwig.extension.controller.api.SceneBank;
import com.bitwig.extension.controller.api.SettableEnumValue;
import com.bitwig.extension.controller.api.SpecificBitwigDevice;
import com.bitwig.extension.controller.api.SpecificPluginDevice;
import com.bitwig.extension.controller.api.Track;
import com.bitwig.extension.controller.api.TrackBank;
import com.bitwig.extension.controller.api.Transport;
import com.bitwig.extension.controller.api.UserControlBank;
import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X710AC93013E5666EC;
import com.zentefen.java_sdk_classes.X7116940783D999E05;
import com.zentefen.java_sdk_classes.X7116940783D999E05.CC;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.X711C53BE93D3D49BA;
import com.zentefen.java_sdk_classes.X711C6064F3D3C431F;
import com.zentefen.java_sdk_classes.PadState;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X711F645A63D0CAE33;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * Host objects are kept in static fields so that static code can reach them without an instance.
 * They are assigned once in init() and stay null until then.
 */
public class X71198B79E3D6A5252
   extends ControllerExtension
{
	/**
	 * When true, flush() prints and clears any pending debug message each cycle.
	 */
	public static boolean NEK_DEBUG = false;

   /**
    * Taken from the base class when the object is built, so it is ready before init() runs.
    */
   public final ControllerHost host = getHost();

   /**
    * Debug text waiting to be printed by the next flush(). It is only printed when NEK_DEBUG is
    * set.
    */
   public static String DEBUG_MSG = null;

   /**
    * Scene count of the wide track bank, and the number of slots per track that are marked
    * interested in init().
    */
   public static int MAX_NUM_CLIPS = 64;
   /**
    * Track count of the wide bank. Together with MAX_NUM_CLIPS this gives 256 × 64 = 16384 slots,
    * each marked interested twice in init().
    */
   public static int MAX_NUM_TRACKS = 256;

   /**
    * Starts true so that flush() skips the one-time initialization. controller_initialize sets it
    * false, the next flush() runs the initializers, and flush() then sets it back to true so they
    * run once.
    */
   public static boolean initSent = true;

   protected static Transport transport;
   protected static MidiOut midiOutput;
   protected static NoteInput keysPortInput;
   protected static NoteInput ctrlPortInput;

   protected static Application application;

   protected static MasterTrack masterTrack;
   protected static CursorTrack cursorTrack;
   static Track selectedTrack;
   protected static TrackBank allTracksBank;
   protected static TrackBank trackBank;
   protected static SceneBank sceneBank;
   protected static ClipLauncherSlotBank clipBank;
   static ClipLauncherSlotBank allClipsInTrack;
   protected static DrumPadBank drumBank;
   protected static PinnableCursorClip c_clip;

   protected static CursorDevice cursorDevice;
   protected static DeviceChain cursorDeviceChain;
   protected static DeviceLayerBank cursorDeviceLayers;
   protected static DeviceSlot cursorSlot;
   protected static Device primaryInstrument;

   protected static DocumentState documentState;
   protected static SettableEnumValue clipRecordMode;
   protected static SettableEnumValue autoTrimMode;

   protected static PopupBrowser browser;
   protected static Project project;

   protected static CursorRemoteControlsPage remoteControls;
   protected static CursorRemoteControlsPage defaultRemoteControls;
   protected static CursorRemoteControlsPage faderRemoteParameters;
   protected static CursorRemoteControlsPage buttonRemoteParameters;
   protected static UserControlBank userControls;
   protected static CursorRemoteControlsPage selectedRemoteControls;

   /**
    * Filled from the application in init() and kept for later lookup.
    */
   protected static ActionCategory actionCategories[];
   protected static Action actions[];

   /**
    * One entry is added per built-in device map, in the same order as
    * X711C53BE93D3D49BA.bitwigMaps.
    */
   protected static List<SpecificBitwigDevice> bitwigDeviceMaps = new ArrayList<SpecificBitwigDevice>();
   /**
    * Each VST map adds two entries, first its VST3 device and then its VST2 device, so map m owns
    * indices 2m and 2m+1.
    */
   protected static List<SpecificPluginDevice> pluginDeviceMaps = new ArrayList<SpecificPluginDevice>();

   /**
    * A one-shot task that the next flush() hands to the host scheduler with pendingTaskDelay.
    * flush() then clears both fields.
    */
   protected static Runnable pendingTask = null;
   protected static int pendingTaskDelay = 0;

   /**
    * Deferred callbacks. Each flush() removes only the last one and schedules it, so several
    * queued entries drain one per flush in last-in, first-out order.
    */
   public static List<Callback> scheduledCallbacks = new ArrayList<Callback>();

   /**
    * Holds a runnable and a delay.
    */
   public static class Callback
   {
      /**
       * The task that flush() passes to host.scheduleTask.
       */
      public Runnable scheduledCallback = null;
      /**
       * Delay in milliseconds handed to host.scheduleTask with the runnable.
       */
      public int delay = 0;
      
      /**
       * Package-private, so entries are built inside this package, for example through
       * addScheduledCallback.
       */
      Callback(Runnable r, int d)
      {
         scheduledCallback = r;
         delay = d;
      }
   }
   
   /**
    * Only passes the definition and host to the base class. All setup waits for init().
    */
   protected X71198B79E3D6A5252(final ZentefenControllerDefinition definition, final ControllerHost host)
   {
      super(definition, host);
   }

   /**
    * Creates every host object and observer. In the Bitwig API observers and markInterested calls
    * are only accepted during init, so any value read later must be registered here.
    */
   @Override
   public void init()
   {
      // These must run first, because the counts they define size the banks, pages and loops
      // below.
      X71268366D3C9A5050.defineControllerValues();
      X71268366D3C9A5050.defineLedColorValues();

      // Get the api of the controlled device
      transport = host.createTransport();

      // Get MIDI out port
      midiOutput = host.getMidiOutPort(0);

      // Used below for panel layout, record quantization and the action lists.
      application = host.createApplication();

      // The first numeric argument of createCursorTrack is a send count and the second a scene
      // count. The same constant is passed as the master track's send count.
      masterTrack = host.createMasterTrack(X71268366D3C9A5050.X711EFBEE83D13191A);
      cursorTrack = host.createCursorTrack(X71268366D3C9A5050.X712112F0F3CF168F5, X71268366D3C9A5050.X711EFBEE83D13191A);
      // The cursor device follows the cursor track's selection. The device chain, layer bank and
      // remote pages below all hang off it.
      cursorDevice = cursorTrack.createCursorDevice();
      cursorDeviceChain = cursorDevice.deviceChain();
      cursorDeviceLayers = cursorDevice.createLayerBank(X71268366D3C9A5050.X71191869C3D716F33);
      // 256 tracks, no sends and 64 scenes. The final true asks for a flat track list, so group
      // children are included.
      allTracksBank = host.createTrackBank(MAX_NUM_TRACKS, 0, MAX_NUM_CLIPS, true);
      // selectedTrack is the first track of the wide bank, not the cursor track.
      selectedTrack = allTracksBank.getItemAt(0);
      // Slots of that first track only.
      allClipsInTrack = selectedTrack.clipLauncherSlotBank();
      // The scene bank is taken from the wide bank, so its 64 scenes line up with the slot loops
      // below.
      sceneBank = allTracksBank.sceneBank();
      // Slots of whichever track the cursor is on, observed per index further down.
      clipBank = cursorTrack.clipLauncherSlotBank();
      // Mixer bank whose track count matches the instrument-layer count, with one scene.
      trackBank = host.createTrackBank(X71268366D3C9A5050.X71191869C3D716F33, X71268366D3C9A5050.X712112F0F3CF168F5, 1, true);
      // Launcher cursor clip over a 128 × 128 grid of steps and keys.
      c_clip = cursorTrack.createLauncherCursorClip(128, 128);

      // Only created when the constant is positive. The default page is also guarded here but is
      // used without a check further down.
      if (X71268366D3C9A5050.X712112F0F3CF168F5 > 0)
         remoteControls = cursorDevice.createCursorRemoteControlsPage(X71268366D3C9A5050.X712112F0F3CF168F5);

      // A second page on the same device, filtered by the "default" tag, kept separate from the
      // freely selected page.
      if (X71268366D3C9A5050.X712112F0F3CF168F5 > 0)
         defaultRemoteControls = cursorDevice.createCursorRemoteControlsPage("Default", X71268366D3C9A5050.X712112F0F3CF168F5, "default");

      // One page sized for both control groups, filtered by the "envelope" tag.
      if (X71268366D3C9A5050.X711EE24DD3D1484C8 > 0)
         faderRemoteParameters = cursorDevice.createCursorRemoteControlsPage("Faders", X71268366D3C9A5050.X711EE24DD3D1484C8 +
            X71268366D3C9A5050.X711049B983DFE5AB9, "envelope");

      // One page parameter per LED button, filtered by the "button" tag.
      if (X71268366D3C9A5050.LED_COUNT > 0)
         buttonRemoteParameters = cursorDevice.createCursorRemoteControlsPage("Buttons", X71268366D3C9A5050.LED_COUNT, "button");

      // A second cursor device that always follows the track's first instrument, independent of
      // the user-selected device. The drum pads and the cursor slot come from it.
      primaryInstrument = cursorTrack.createCursorDevice("PrimaryInstrument", "Primary", 8, CursorDeviceFollowMode.FIRST_INSTRUMENT);
      drumBank = primaryInstrument.createDrumPadBank(X71268366D3C9A5050.PAD_COUNT);
      cursorSlot = primaryInstrument.getCursorSlot();
      browser = host.createPopupBrowser();
      project = host.getProject();

      // Port 0 carries the controls and pads and is decoded in onMidi0 and onSysex0. Port 1
      // callbacks are registered but do nothing.
      host.getMidiInPort(0).setMidiCallback(msg -> onMidi0(msg));
      host.getMidiInPort(0).setSysexCallback((String data) -> onSysex0(data));
      host.getMidiInPort(1).setMidiCallback(msg -> onMidi1(msg));
      host.getMidiInPort(1).setSysexCallback((String data) -> onSysex1(data));

      // One user control for every rotary, fader and LED button, so the bank size is the sum of
      // the four counts.
      userControls = host.createUserControls(X71268366D3C9A5050.X712112F0F3CF168F5 + X71268366D3C9A5050.X711EE24DD3D1484C8 +
         X71268366D3C9A5050.X711049B983DFE5AB9 + X71268366D3C9A5050.LED_COUNT);

      // Create a NoteInput for the keys
      keysPortInput = host.getMidiInPort(1).createNoteInput("Impact LX49+ Keyboard", "8?????", "9?????", "B?????", "D?????", "E?????", "C?????");
      // Events are not consumed, so the same messages still reach the MIDI callbacks. The masks
      // above pass note off, note on, CC, channel pressure, pitch bend and program change on any
      // channel.
      keysPortInput.setShouldConsumeEvents(false);
      if (X71268366D3C9A5050.PAD_COUNT > 0)
      {
         // Pad input passes only note-on messages from port 0. It is created only when pads exist,
         // so ctrlPortInput stays null otherwise.
         ctrlPortInput = host.getMidiInPort(0).createNoteInput("Impact LX49+ Pads", "9?????");
         ctrlPortInput.setShouldConsumeEvents(false);
      }
      // Two timed stages: the query at 200 ms, then the end of the welcome period at 3200 ms. The
      // order matters because the second stage exits the setup mode entered after the first.
      host.scheduleTask(controller_initialize, 200L);
      host.scheduleTask(welcomePeriodOver, 3200L);
      project.exists().addValueObserver((boolean value) -> X7116A57C03D98905C.projectExists(value));
      documentState = host.getDocumentState();
      // Both per-project settings share these two choices and default to "Off". Each change is
      // forwarded to a handler.
      String[] arr = { "On", "Off" };
      clipRecordMode = documentState.getEnumSetting("Clip Record Mode", "Clip Record Mode", arr, "Off");
      clipRecordMode.addValueObserver((String value) -> X7116A57C03D98905C.clipRecordEnabledObserver(value));
      autoTrimMode = documentState.getEnumSetting("Auto-Trim Recorded Clips", "Auto-Trim Recorded Clips", arr, "Off");
      autoTrimMode.addValueObserver((String value) -> X7116A57C03D98905C.autoTrimObserver(value));

      // For every track in the wide bank, watch mixer selection and mark slot content and
      // selection as interested so they can be read later without observers.
      for (int t = 0; t < MAX_NUM_TRACKS; t++)
      {
         // A per-iteration copy, because the lambda needs an effectively final index.
         int p = t;
         allTracksBank.getItemAt(t).addIsSelectedInMixerObserver((boolean val) -> X7116A57C03D98905C.selectedTrackObserver(p, val));
         for (int i = 0; i < MAX_NUM_CLIPS; i++)
         {
            allTracksBank.getItemAt(t).clipLauncherSlotBank().getItemAt(i).hasContent().markInterested();
            allTracksBank.getItemAt(t).clipLauncherSlotBank().getItemAt(i).isSelected().markInterested();
         }
      }
      // Each transport value below feeds one handler setter, which keeps the handler class's copy
      // current.
      transport.isPlaying().addValueObserver((boolean value) -> X7116A57C03D98905C.setPlayingState(value));
      transport.isArrangerRecordEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setRecordingState(value));
      transport.isArrangerLoopEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setLoopingState(value));
      transport.isMetronomeEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setMetronomeLed(value));
      transport.isArrangerOverdubEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setOverdubActive(value));
      transport.preRoll().addValueObserver((String value) -> X7116A57C03D98905C.setPreRollState(value));
      transport.tempo().value().addValueObserver((double value) -> X7116A57C03D98905C.setTempo(value));
      // Marked interested so the formatted tempo text can be read on demand.
      transport.tempo().displayedValue().markInterested();
      
      transport.timeSignature().numerator().addValueObserver((int value) -> X7116A57C03D98905C.setBeatsPerBar(value));
      transport.isClipLauncherOverdubEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setClipRecordState(value));
      // markInterested is redundant once an observer is added, but it is harmless.
      transport.getPosition().markInterested();
      transport.getPosition().addValueObserver((double value) -> X7116A57C03D98905C.setPositionBeat(value));
      transport.getInPosition().markInterested();
      transport.getInPosition().addValueObserver((double value) -> X7116A57C03D98905C.setLoopStartPosition(value));
      transport.getOutPosition().markInterested();
      transport.getOutPosition().addValueObserver((double value) -> X7116A57C03D98905C.setLoopEndPosition(value));
      // The out position drives two handlers: the loop end and the play position.
      transport.getOutPosition().addValueObserver((double value) -> X7116A57C03D98905C.setPlayPosition(value));
      transport.isPunchInEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setAutoPunch(value));
      transport.isPunchOutEnabled().addValueObserver((boolean value) -> X7116A57C03D98905C.setAutoPunchOut(value));


      application.panelLayout().addValueObserver((String value) -> X7116A57C03D98905C.panelLayoutObserver(value));
      application.recordQuantizationGrid().addValueObserver((String value) -> X7116A57C03D98905C.recordQuantizeObserver(value));

      actionCategories = application.getActionCategories();
      actions = application.getActions();

      // Lets other code read whether the popup browser is open.
      browser.exists().markInterested();

      // Create observers for selected track fader, name and color
      cursorTrack.volume().value().addValueObserver((double value) -> X7116A57C03D98905C.selectedTrackVolumeObserver(value));

      cursorTrack.name().addValueObserver((String value) -> X7116A57C03D98905C.selectedTrackNameObserver(value));
      cursorTrack.color().addValueObserver((float red, float green, float blue) ->
         X7116A57C03D98905C.selectedTrackColorObserver(red, green, blue));

      /* Create observer for master fader */
      masterTrack.volume().value().addValueObserver((double value) -> X7116A57C03D98905C.masterVolumeObserver(value));

      /*Observers for Cursor Clip and Scene bank */
      X7116A57C03D98905C.cursorClip.clip = c_clip;
      // The cursor clip's slot is stored alongside the clip so that its states can be read
      // directly.
      X7116A57C03D98905C.cursorClip.slot = c_clip.clipLauncherSlot();
      X7116A57C03D98905C.cursorClip.slot.hasContent().markInterested();
      X7116A57C03D98905C.cursorClip.slot.isRecording().markInterested();
      X7116A57C03D98905C.cursorClip.slot.isStopQueued().markInterested();
      X7116A57C03D98905C.cursorClip.slot.isRecordingQueued().markInterested();
      X7116A57C03D98905C.cursorClip.slot.isPlaybackQueued().markInterested();
      X7116A57C03D98905C.cursorClip.clip.getLoopStart().markInterested();
      X7116A57C03D98905C.cursorClip.clip.getLoopLength().markInterested();
      X7116A57C03D98905C.cursorClip.clip.getPlayStop().markInterested();
      // Scene observers cover all 64 scenes of the wide bank. p captures the scene index for each
      // lambda.
      sceneBank.itemCount().addValueObserver((int value) -> X7116A57C03D98905C.sceneCountObserver(value));
      for (int i = 0; i < MAX_NUM_CLIPS; i++)
      {
         int p = i;
         sceneBank.getScene(i).addIsSelectedInEditorObserver((boolean val) -> X7116A57C03D98905C.sceneSelectedObserver(p, val));
         sceneBank.getScene(i).clipCount().addValueObserver((int value) -> X7116A57C03D98905C.sceneHasContentObserver(p, value));
         sceneBank.getScene(i).color().addValueObserver((float red, float green, float blue) ->
            X7116A57C03D98905C.sceneColorObserver(p, red, green, blue));
      }
      // Indexed observers for the cursor track's slots. The index passed is the slot position in
      // clipBank.
      clipBank.addIsSelectedObserver((int index, boolean value) -> X7116A57C03D98905C.clipSelectedObserver(index, value));
      clipBank.addHasContentObserver((int index, boolean value) -> X7116A57C03D98905C.clipHasContentObserver(index, value));
      clipBank.addIsPlayingObserver((int index, boolean value) -> X7116A57C03D98905C.clipIsPlayingObserver(index, value));
      clipBank.addIsRecordingObserver((int index, boolean value) -> X7116A57C03D98905C.clipIsRecordingObserver(index, value));
      clipBank.addIsPlaybackQueuedObserver((int index, boolean value) -> X7116A57C03D98905C.clipIsTriggeredObserver(index, value));
      clipBank.addIsRecordingQueuedObserver((int index, boolean value) -> X7116A57C03D98905C.clipIsQueuedObserver(index, value));
      clipBank.addIsStopQueuedObserver((int index, boolean value) -> X7116A57C03D98905C.clipStoppedObserver(index, value));
 
      /*Observers for Cursor Device Name, position and remoteControls */
      cursorDevice.exists().markInterested();
      // The device name, presets and layers are forwarded. Position, plugin flag and neighbours
      // are only marked for reads on demand.
      cursorDevice.name().addValueObserver((String value) -> X7116A57C03D98905C.deviceNameObserver(value));
      cursorDevice.position().markInterested();
      cursorDevice.isPlugin().markInterested();

     cursorDevice.hasNext().markInterested();
     cursorDevice.hasPrevious().markInterested();
     cursorDevice.presetName().addValueObserver((String value) -> X7116A57C03D98905C.presetNameObserver(value));

     cursorDevice.hasLayers().addValueObserver((boolean value) -> X7116A57C03D98905C.hasLayersObserver(value));
     // Direct parameter IDs and normalized values reach the handler without going through remote
     // pages.
     cursorDevice.addDirectParameterIdObserver((val) -> X7116A57C03D98905C.instParamListObserver(val));
     cursorDevice.addDirectParameterNormalizedValueObserver((id, val) -> X7116A57C03D98905C.instParamValueObserver(id, val));
     // The selected page's name and the page names are forwarded. The page index and count are
     // read on demand.
     remoteControls.getName().addValueObserver((String value) -> X7116A57C03D98905C.remotePageNameObserver(value));
     defaultRemoteControls.getName().markInterested();
     remoteControls.selectedPageIndex().markInterested();
     remoteControls.pageNames().addValueObserver((String[] value) -> X7116A57C03D98905C.remotePagesObserver(value));
     remoteControls.pageCount().markInterested();

     // Each rotary index marks the matching parameter on both pages and the matching user control,
     // including existence and name.
     for (int i = 0; i < X71268366D3C9A5050.X712112F0F3CF168F5; i++)
     {
        remoteControls.getParameter(i).markInterested();
        defaultRemoteControls.getParameter(i).markInterested();
        userControls.getControl(i).markInterested();
        defaultRemoteControls.getParameter(i).exists().markInterested();
        userControls.getControl(i).exists().markInterested();
        remoteControls.getParameter(i).exists().markInterested();
        remoteControls.getParameter(i).name().markInterested();
        defaultRemoteControls.getParameter(i).exists().markInterested();
        defaultRemoteControls.getParameter(i).name().markInterested();
        userControls.getControl(i).name().markInterested();
      }
      // The fader page covers both control groups in one loop.
      for (int i = 0; i < X71268366D3C9A5050.X711EE24DD3D1484C8 + X71268366D3C9A5050.X711049B983DFE5AB9; i++)
      {
         faderRemoteParameters.getParameter(i).markInterested();
         faderRemoteParameters.getParameter(i).name().markInterested();
      }
      // One button-page parameter per LED.
      for (int i = 0; i < X71268366D3C9A5050.LED_COUNT; i++)
      {
         buttonRemoteParameters.getParameter(i).markInterested();
         buttonRemoteParameters.getParameter(i).name().markInterested();
      }
      // The default page starts as the active set until something switches it.
      selectedRemoteControls = defaultRemoteControls;

      primaryInstrument.name().addValueObserver((String value) -> X7116A57C03D98905C.mapNameObserver(value));
      primaryInstrument.hasDrumPads().addValueObserver((boolean value) -> X7116A57C03D98905C.hasDrumPadsObserver(value));

      // Shows the pad bank's range on screen in Bitwig.
      drumBank.setIndication(true);
      drumBank.scrollPosition().addValueObserver((int val) -> X7116A57C03D98905C.firstDrumInBankObserver(val));

      // Builds one holder per pad. The holder is created before its drum field is set, and p ties
      // each observer to its pad index.
      for (int i = 0; i < X71268366D3C9A5050.PAD_COUNT; i++)
      {
         X7116A57C03D98905C.drums[i] = new ZentefenControllerExtension.NekDrum();
         X7116A57C03D98905C.drums[i].drum = drumBank.getItemAt(i);

         int p = i;
         drumBank.getItemAt(i).playingNotes().addValueObserver((notes) -> X7116A57C03D98905C.drumIsPlayingObserver(p, notes));
         drumBank.getItemAt(i).name().addValueObserver((String str) -> X7116A57C03D98905C.drumNameObserver(p, str));
         drumBank.getItemAt(i).exists().addValueObserver((boolean bool) -> X7116A57C03D98905C.drumHasContentObserver(p, bool));
         drumBank.getItemAt(i).solo().addValueObserver((boolean bool) -> X7116A57C03D98905C.drumSoloObserver(p, bool));
         drumBank.getItemAt(i).mute().addValueObserver((boolean bool) -> X7116A57C03D98905C.drumMuteObserver(p, bool));
         drumBank.getItemAt(i).isMutedBySolo().addValueObserver((boolean bool) -> X7116A57C03D98905C.drumMutedViaSoloObserver(p, bool));
         drumBank.getItemAt(i).volume().value().addValueObserver((double val) -> X7116A57C03D98905C.drumVolumeObserver(p, val));
         // Indication on pad volume, with the formatted text kept readable.
         drumBank.getItemAt(i).volume().setIndication(true);
         drumBank.getItemAt(i).volume().displayedValue().markInterested();
      }

      // Same wiring as the mixer tracks, but on the cursor device's layers. A holder is created
      // per layer index and each change carries a tag naming the parameter or button.
      for (int t = 0; t < X71268366D3C9A5050.X71191869C3D716F33; t++)
      {
         int p = t;
         X7116A57C03D98905C.instrumentLayers[t] = new ZentefenControllerExtension.NekTrack();
         DeviceLayer track = cursorDeviceLayers.getItemAt(t);
         track.volume().value().addValueObserver((double value) -> X7116A57C03D98905C.instLayerParamObserver(p, "volume", value));
         track.volume().setIndication(true);
         track.volume().displayedValue().markInterested();
         track.pan().value().addValueObserver((double value) -> X7116A57C03D98905C.instLayerParamObserver(p, "pan", value));
         track.pan().displayedValue().markInterested();
         track.addIsSelectedInMixerObserver((boolean val) -> X7116A57C03D98905C.instLayerButtonObserver(p, "select", val));
         track.mute().addValueObserver((boolean val) -> X7116A57C03D98905C.instLayerButtonObserver(p, "mute", val));
         track.solo().addValueObserver((boolean val) -> X7116A57C03D98905C.instLayerButtonObserver(p, "solo", val));
      }

      /* setup NektarineOut */
      {
         // Each of the four blocks binds one plugin by its ID and watches the name of one
         // parameter. Its tag tells the handler which variant matched.
         SpecificPluginDevice nek = cursorDevice.createSpecificVst3Device("5653546E656B726E656B746172696E65");
         // VST3 parameter 48 of that plugin.
         Parameter NEK_ID = nek.createParameter(48);
         NEK_ID.name().addValueObserver((String value) -> X7116A57C03D98905C.nektarineParamNameObserver("NEK_ID", value));
      }

      /* setup NektarineOut32 */
      {
         SpecificPluginDevice nek = cursorDevice.createSpecificVst3Device("5653546E6B33326E656B746172696E65");
         Parameter NEK_ID32 = nek.createParameter(48);
         NEK_ID32.name().addValueObserver((String value) -> X7116A57C03D98905C.nektarineParamNameObserver("NEK_ID32", value));
      }
      
      /* setup NektarineOutv2 */
      {
         // VST2 plugins are matched by integer ID, and parameter 0 is read here.
         SpecificPluginDevice nek = cursorDevice.createSpecificVst2Device(1852140402);
         Parameter NEK_IDv2 = nek.createParameter(0);
         NEK_IDv2.name().addValueObserver((String value) -> X7116A57C03D98905C.nektarineParamNameObserver("NEK_IDv2", value));
      }

      /* setup NektarineOutv2_32 */
      {
         SpecificPluginDevice nek = cursorDevice.createSpecificVst2Device(1852519218);
         Parameter NEK_IDv2_32 = nek.createParameter(0);
         NEK_IDv2_32.name().addValueObserver((String value) -> X7116A57C03D98905C.nektarineParamNameObserver("NEK_IDv2_32", value));
      }

      {
         /* setup maps for built-in devices */
         X711C53BE93D3D49BA.createBitwigMaps();
         // For each built-in map, a device is bound by the map's UUID and one parameter is created
         // per mapping. The parameter goes into the map's params at the same index p, so
         // params.get(p) matches paramMappings[p].
         for (int map = 0; map < X711C53BE93D3D49BA.bitwigMaps.size(); map++)
         {
            SpecificBitwigDevice d =
               cursorDevice.createSpecificBitwigDevice(UUID.fromString(X711C53BE93D3D49BA.bitwigMaps.get(map).product_id));
            bitwigDeviceMaps.add(d);

            // Values are marked interested so mapped parameters can be read on demand.
            for (int p = 0; p < X711C53BE93D3D49BA.bitwigMaps.get(map).paramMappings.length; p++)
            {
               X711C53BE93D3D49BA.bitwigMaps.get(map).params.add(p,
                  d.createParameter(X711C53BE93D3D49BA.bitwigMaps.get(map).paramMappings[p].ID));
               X711C53BE93D3D49BA.bitwigMaps.get(map).params.get(p).value().markInterested();
            }
         }

         /* setup maps for registered VSTs */
         X711C53BE93D3D49BA.createVstMaps();
         for (int map = 0; map < X711C53BE93D3D49BA.vstMaps.size(); map++)
         {
            String str = X711C53BE93D3D49BA.vstMaps.get(map).product_id;
            // Hyphens are removed before binding, so "1234-ABCD" becomes "1234ABCD".
            str = str.replaceAll("-", "");

            // The VST3 device goes in first. Its parameters are then read back from the last
            // element of pluginDeviceMaps.
            pluginDeviceMaps.add(cursorDevice.createSpecificVst3Device(str));

            for (int p = 0; p < X711C53BE93D3D49BA.vstMaps.get(map).paramMappings.length; p++)
            {
               // Integer.parseInt throws if a mapping ID is not a decimal string.
               X711C53BE93D3D49BA.vstMaps.get(map).params.add(p, pluginDeviceMaps.get(pluginDeviceMaps.size() - 1)
                  .createParameter(Integer.parseInt(X711C53BE93D3D49BA.vstMaps.get(map).paramMappings[p].ID)));

               X711C53BE93D3D49BA.vstMaps.get(map).params.get(p).value().markInterested();
               X711C53BE93D3D49BA.vstMaps.get(map).params.get(p).exists().markInterested();
               X711C53BE93D3D49BA.vstMaps.get(map).params.get(p).setIndication(true);
            }

            // The same map is also bound as a VST2 device. Its parameters use the mapping's index
            // and go into a separate vst2params list.
            pluginDeviceMaps.add(cursorDevice.createSpecificVst2Device(X711C53BE93D3D49BA.vstMaps.get(map).vst2_id));
            for (int p = 0; p < X711C53BE93D3D49BA.vstMaps.get(map).paramMappings.length; p++)
            {
               X711C53BE93D3D49BA.vstMaps.get(map).vst2params.add(p,
                  pluginDeviceMaps.get(pluginDeviceMaps.size() - 1).createParameter(X711C53BE93D3D49BA.vstMaps.get(map).paramMappings[p].index));

               X711C53BE93D3D49BA.vstMaps.get(map).vst2params.get(p).value().markInterested();
               X711C53BE93D3D49BA.vstMaps.get(map).vst2params.get(p).exists().markInterested();
               X711C53BE93D3D49BA.vstMaps.get(map).vst2params.get(p).setIndication(true);
            }
         }
      }

      // Mixer strips of trackBank. Unlike the layers, they also forward the arm state.
      for (int t = 0; t < X71268366D3C9A5050.X71191869C3D716F33; t++)
      {
         int p = t;
         X7116A57C03D98905C.tracks[t] = new ZentefenControllerExtension.NekTrack();

         Track track = trackBank.getItemAt(t);
         track.volume().value().addValueObserver((double value) -> X7116A57C03D98905C.trackParamObserver(p, "volume", value));
         track.volume().setIndication(true);
         track.volume().displayedValue().markInterested();
         track.pan().value().addValueObserver((double value) -> X7116A57C03D98905C.trackParamObserver(p, "pan", value));
         track.pan().displayedValue().markInterested();
         track.addIsSelectedInMixerObserver((boolean val) -> X7116A57C03D98905C.trackButtonObserver(p, "select", val));
         track.mute().addValueObserver((boolean val) -> X7116A57C03D98905C.trackButtonObserver(p, "mute", val));
         track.solo().addValueObserver((boolean val) -> X7116A57C03D98905C.trackButtonObserver(p, "solo", val));
         track.arm().addValueObserver((boolean val) -> X7116A57C03D98905C.trackButtonObserver(p, "arm", val));
      }
   }

   /**
    * On shutdown the setup message is queued and then sent at once, because no later flush() will
    * drain the queue.
    */
   public void exit()
   {
      X710AB43A13E57BEFB.sendSetup();
      flushSysex();
   }

   /**
    * Runs on every host flush. It prints debug text, runs the one-time initialization, advances
    * timers and drains deferred work.
    */
   public void flush()
   {
      if (NEK_DEBUG)
      {
         // A message from the handler class replaces this class's own message. Both are cleared
         // after printing.
         if (X7116A57C03D98905C.DEBUG_MSG != null) DEBUG_MSG = X7116A57C03D98905C.DEBUG_MSG;
         if (DEBUG_MSG != null) host.println(DEBUG_MSG);
         DEBUG_MSG = null;
         X7116A57C03D98905C.DEBUG_MSG = null;
      }
      
      // Wall-clock milliseconds, passed to the output and tick code for timing.
      long time = new Date().getTime();
      // This runs only on the first flush after controller_initialize has cleared initSent.
      // sendDeadline is set to now and the setup mode and three initializers are entered.
      if (!initSent)
      {
         X7116A57C03D98905C.sendDeadline = time;
         X710AB43A13E57BEFB.enterSetupMode();
         X7116A57C03D98905C.initialize();
         PadState.initialize();
         X711C6064F3D3C431F.initialize();
      }
      initSent = true;
      
      // -1 means no send time is recorded. handleMidi sets it to -1 on every control change, so
      // the next flush restarts the count from now.
      if (X7116A57C03D98905C.lastSendTime == -1) X7116A57C03D98905C.lastSendTime = time;
      X710AB43A13E57BEFB.output(time);
      X7116A57C03D98905C.onTimeTick(time);

      // pendingTask is scheduled once here and then cleared below.
      if (pendingTask != null) host.scheduleTask(pendingTask, pendingTaskDelay);
      // Only the newest callback is taken per flush. Older entries wait for later flushes.
      if (scheduledCallbacks.size() > 0)
      {
         Callback last = scheduledCallbacks.remove(scheduledCallbacks.size() - 1);
         host.scheduleTask(last.scheduledCallback, last.delay);
      }
      pendingTask = null;
      pendingTaskDelay = 0;

      // The timer callback is queued once, 30 ms later. The counter then becomes nonzero, so this
      // branch does not queue it again.
      if (X7116A57C03D98905C.sysExTimer == 0)
      {
         X7116A57C03D98905C.addScheduledCallback(X7116A57C03D98905C.SysEx_Timer, 30);         
         X7116A57C03D98905C.sysExTimer++;
      }
   }

   /**
    * First startup stage: query the device, set per-device variables and send them, reset the
    * pickup state, then arm the one-time initialization in the next flush.
    */
   private Runnable controller_initialize = new Runnable()
   {      
      @Override
      public void run()
      {
         X710AB43A13E57BEFB.sendQuery();
         X710AB43A13E57BEFB.setIndividualDeviceVariables();
         flushSysex();
         X710AC93013E5666EC.resetAll();
         initSent = false;
      }
   };

   /**
    * Second startup stage, 3 s after the first. It leaves setup mode, sends queued MIDI and SysEx,
    * turns note translation on and clears sendDeadline.
    */
   private Runnable welcomePeriodOver = new Runnable()
    {
        @Override
        public void run()
        {
           X710AB43A13E57BEFB.exitSetupMode();
           sendMidi();
           flushSysex();
           X7116A57C03D98905C.setNoteTranslations(true);
           X7116A57C03D98905C.sendDeadline = -1;
        }
    };

   /**
    * Splits a port 0 message into status and two data bytes for handleMidi.
    */
   private void onMidi0(ShortMidiMessage msg)
   {
      final int status = msg.getStatusByte();
      final int data1 = msg.getData1();
      final int data2 = msg.getData2();

      handleMidi(status, data1, data2);
   }

   /**
    * The host delivers SysEx as a hex string. It is turned into one int per pair of hex digits, so
    * "F07E" becomes {240, 126}.
    */
   private void onSysex0(final String data)
   {
      // Convert the hex string into one int per byte
      int[] msg = new int[data.length() / 2];
      int byte_count = 0;

      for (int i = 0; i < data.length(); i++)
      {
         // The first pair is parsed at i = 0. Every later even i starts a new pair, so byte_count
         // moves ahead one slot per two characters.
         if (i == 0) msg[byte_count] = Integer.parseInt(data.substring(i, i + 2), 16);
         else if (i % 2 == 0)
         {
            byte_count++;
            msg[byte_count] = Integer.parseInt(data.substring(i, i + 2), 16);
         }

      }

      // The decoded bytes and their count go to the message parser.
      X711F645A63D0CAE33.check_for_msg(msg, msg.length);
   }

   /**
    * Port 1 is read through its note input. Raw messages from it get no further handling here.
    */
   private void onMidi1(ShortMidiMessage msg)
   {
   }

   private void onSysex1(final String data)
   {
   }

   /**
    * Sends queued SysEx in queue order until the first empty slot or the end of the queue. Each
    * slot is cleared so the next call does not send it again.
    */
   public static void flushSysex()
   {
		for (byte i = 0; i < Midi.sysExQueue.length &&
			Midi.sysExQueue[i] != null; i++)
      {
			midiOutput.sendSysex(Midi.sysExQueue[i]);
			Midi.sysExQueue[i] = null;
      }
   }

   /**
    * Sends queued short messages the same way. It stops at the first null entry and clears each
    * slot once sent.
    */
   public static void sendMidi()
   {
		for (int i = 0; i < Midi.midiOut.length &&
			Midi.midiOut[i] != null; i++)
      {
			midiOutput.sendMidi(Midi.midiOut[i].status,
				Midi.midiOut[i].data1, Midi.midiOut[i].data2);
			Midi.midiOut[i] = null;
      }
   }

   /**
    * Returns false for a negative index or control. A switch always counts as active. Other
    * controls are active only when the pickup state, updated with this value, is ACTIVE.
    */
   public static boolean isCcActive(int index, int controlID, int onValue)
   {
      if (index < 0 || controlID < 0) return false;

      if (X7116A57C03D98905C.isSwitch(index)) return true;
      else
		return X710AC93013E5666EC.update(index, controlID, onValue, false) ==
			ControlPickup.State.ACTIVE;
   }

   /**
    * Pad notes carry the pad's note number and velocity.
    */
   private void processNoteMessage(int controlID, int value)
   {
		PadState.onPadNote(controlID, value);
   }

   /**
    * Sorts port 0 input by status byte. Messages other than note on and control change, such as
    * note off, are ignored here.
    */
   private void handleMidi(int status, int controlID, int value)
   {
      // note on, any channel
      if (status >= 144 && status <= 159)
      {
         // The first message after needsConfirmation is set queues one confirmation CC with value
         // 1. The flag is then cleared.
         if (X7116A57C03D98905C.needsConfirmation)
            Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X7123159E23CD148E7, 1);

         X7116A57C03D98905C.needsConfirmation = false;
         processNoteMessage(controlID, value);
      }
      // control change, any channel
      else if (status >= 176 && status <= 191)
      {
         // Moving a different control resets that control's pickup state. Repeated values from the
         // same control keep it.
         if (controlID != X7116A57C03D98905C.currentButton)
            X710AC93013E5666EC.reset(controlID);

         // The confirmation CC itself does not trigger a confirmation.
         if (X7116A57C03D98905C.needsConfirmation
               && controlID != X7116940783D999E05.CC.X7123159E23CD148E7)
            Midi.queueControlChange(X71268366D3C9A5050.MIDI_CH, X7116940783D999E05.CC.X7123159E23CD148E7, 1);

         X7116A57C03D98905C.needsConfirmation = false;

         // This test must run before currentButton is updated, because it compares against the
         // previous control.
         if (patchButtonTest(controlID, value)) X7116A57C03D98905C.commitOrCancelBrowser(true);

         // The control is recorded so the next message and dispatchControl can see which control
         // moved last.
         X7116A57C03D98905C.currentButton = controlID;
         X7116A57C03D98905C.lastSendTime = -1;

         // Checked in order, and the first match wins. A control inside a range gets its offset
         // from the range start as its index, so a control three above a rotary base has index 3.
         if (X710AB43A13E57BEFB.modes(controlID, value))
            X7116A57C03D98905C.onTimeTick(-1L);
         else if (controlID >= CC.X711B986A33D49FB75 &&
                     controlID < CC.X711B986A33D49FB75 + X71268366D3C9A5050.X712112F0F3CF168F5)
         { int index = controlID - CC.X711B986A33D49FB75;
            X7116A57C03D98905C.onRotaryValue(controlID, index, value); }
         else if (controlID >= CC.X710FCFDC53E06CFCE &&
                     controlID < CC.X710FCFDC53E06CFCE + X71268366D3C9A5050.X712112F0F3CF168F5)
         { int index = controlID - CC.X710FCFDC53E06CFCE;
            X7116A57C03D98905C.onRotaryValue(controlID, index, value); }
         else if (controlID >= CC.X7113912C33DC95580 &&
                     controlID < CC.X7113912C33DC95580 + X71268366D3C9A5050.X711EE24DD3D1484C8)
         { int index = controlID - CC.X7113912C33DC95580;
            X7116A57C03D98905C.onFaderValue(controlID, index, value); }
         else if (controlID == CC.X71141E3FB3DC14439)
            X7116A57C03D98905C.onMasterFaderValue(controlID, 0, value);
         else if (controlID >= CC.X710EB987E3E1762AB &&
                     controlID < CC.X710EB987E3E1762AB + X71268366D3C9A5050.X711EE24DD3D1484C8)
         { int index = controlID - CC.X710EB987E3E1762AB;
            X7116A57C03D98905C.onFaderValue(controlID, index, value); }
         else if (controlID >= CC.X710F4BA2D3E0ED63A &&
                     controlID < CC.X710F4BA2D3E0ED63A + X71268366D3C9A5050.X71191869C3D716F33)
         { int index = controlID - CC.X710F4BA2D3E0ED63A;
            X7116A57C03D98905C.onButtonValue(controlID, index, value); }
         else if (controlID >= CC.X7111B2E873DE71D32 &&
                     controlID < CC.X7111B2E873DE71D32 + X71268366D3C9A5050.LED_COUNT)
         { int index = controlID - CC.X7111B2E873DE71D32;
            X7116A57C03D98905C.onButtonValue(controlID, index, value); }
         else if (X7116A57C03D98905C.modifier_callback(controlID, value))
            X7116A57C03D98905C.onTimeTick(-1L);
         else
         {
            // Anything left is named, the name may be rewritten by the active modifiers, and the
            // result is dispatched.
            String action = ccToName(controlID);

            action = X710AB43A13E57BEFB.checkModifiers(controlID, action);

            dispatchControl(action, value);
         }
      }
   }

	/**
	 * Maps a CC number to an action name, or returns "" when nothing matches. Two different
	 * controls both map to "selectedTrack".
	 */
	public static String ccToName(int controlID)
	{
		String action="";
      /* TRANSPORT CONTROLS */
			if (controlID == CC.XC_GOTO_L) action = "gotoL";
			else if (controlID == CC.XC_GOTO_R) action = "gotoR";
			else if (controlID == CC.X712541C343CAE488D) action = "undo";
			else if (controlID == CC.XC_CLICK) action = "click";
			else if (controlID == CC.XC_OVERDUB) action = "overdub";
			else if (controlID == CC.X71251375D3CB120C5) action = "loop";
			else if (controlID == CC.X7120C30593CF623BA) action = "rewind";
			else if (controlID == CC.X711EA9BCD3D18C5BB) action = "forward";
			else if (controlID == CC.X71252CFB83CB0E207) action = "stop";
			else if (controlID == CC.X71253872E3CAFD116) action = "play";
			else if (controlID == CC.X7120DF7EB3CF520EC) action = "record";
			else if (controlID == CC.XC_SET_L) action = "setL";
			else if (controlID == CC.XC_SET_R) action = "setR";
			else if (controlID == CC.XC_LOOP_BACK) action = "loopBack";
			else if (controlID == CC.XC_LOOP_FWD) action = "loopFwd";
			else if (controlID == CC.XC_REDO) action = "redo";
			else if (controlID == CC.XC_PRE_COUNT) action = "preCount";
			else if (controlID == CC.XC_AUTO_PUNCH) action = "autoPunch";
			else if (controlID == CC.XC_PADS_LEFT) action = "padsLeft";
			else if (controlID == CC.XC_PADS_RIGHT) action = "padsRight";
			else if (controlID == CC.XC_PADS_DOWN) action = "padsDown";
			else if (controlID == CC.XC_PADS_UP) action = "padsUp";
			else if (controlID == CC.XC_PADS_MUTE) action = "padsMute";
			else if (controlID == CC.XC_PADS_SOLO) action = "padsSolo";
			else if (controlID == CC.XC_PADS_SETUP) action = "padsSetup";
		else if (controlID == CC.X7116315A33D9F5512) action = "prev_track";
		else if (controlID == CC.X71164CA113D9EEFF5) action = "next_track";
		else if (controlID == CC.XC_PREV_PATCH) action = "prev_patch";
		else if (controlID == CC.XC_NEXT_PATCH) action = "next_patch";
			else if (controlID == CC.XC_MUTE) action = "mute";
			else if (controlID == CC.XC_SOLO) action = "solo";
			else if (controlID == CC.XC_READ) action = "read";
			else if (controlID == CC.XC_WRITE) action = "write";
			else if (controlID == CC.X712325AEC3CD06CDC) action = "clipsButton";
			else if (controlID == CC.X7120B9C683CF79B1A) action = "scenesButton";
			else if (controlID == CC.XC_BROWSE) action = "browse";
			else if (controlID == CC.X710BF1BB33E431496 ||
					controlID == CC.X7104171C63EC1617D)   action = "selectedTrack";
			
			else if (controlID == CC.XC_S1) action = "toggleMixer";
			else if (controlID == CC.XC_S2) action = "toggleInst";
			else if (controlID == CC.XC_S3) action = "toggleBrowser";
			
		return action;
	}

	/**
	 * Routes an action name to its handler. Names with no case, including "", are ignored.
	 */
	public static void dispatchControl(String action, int value)
	{
			switch(action)
			{
				case "master":
				case "selectedTrack":
					// Reuses currentButton, which handleMidi sets before dispatching, as the
					// control ID.
					X7116A57C03D98905C.onMasterFaderValue(X7116A57C03D98905C.currentButton, 0, value);
					break;
				case "prev_track":
					X7116A57C03D98905C.onPreviousTrack(value);
					break;
				case "next_track":
					X7116A57C03D98905C.onNextTrack(value);
					break;
				case "prev_patch":
					X7116A57C03D98905C.onBrowsePrevious(value);
					break;
				case "next_patch":
					X7116A57C03D98905C.onBrowseNext(value);
					break;
				case "prev_device":
					X7116A57C03D98905C.previousDeviceOrBrowse(value);
					break;
				case "next_device":
					X7116A57C03D98905C.nextDeviceOrBrowse(value);
					break;
				case "prev_color":
					X7116A57C03D98905C.onLayerPrevious(value);
					break;
				case "next_color":
					X7116A57C03D98905C.onLayerNext(value);
					break;
				case "bankDown":
				case "bankUp":
					// Both bank directions share one handler, and the action name tells it which
					// way to go.
					X7116A57C03D98905C.shiftBank(action, value);
					break;
				case "loop":
					X7116A57C03D98905C.onLoop(value);
					break;
				case "rewind":
					X7116A57C03D98905C.onRewindButton(value);
					break;
				case "forward":
					X7116A57C03D98905C.onFastForwardButton(value);
					break;
				case "stop":
					X7116A57C03D98905C.onStop(value);
					break;
				case "play":
					X7116A57C03D98905C.onPlay(value);
					break;
				case "record":
					X7116A57C03D98905C.onRecord(value);
					break;
				case "gotoL":
					X7116A57C03D98905C.onLoopStartScrub(value);
					break;
				case "gotoR":
					X7116A57C03D98905C.onLoopEndScrub(value);
					break;
				case "setL":
					X7116A57C03D98905C.onSetInPoint(value);
					break;
				case "setR":
					X7116A57C03D98905C.onSetOutPoint(value);
					break;
				case "undo":
					X7116A57C03D98905C.onUndo(value);
					break;
				case "redo":
					X7116A57C03D98905C.onRedo(value);
					break;
				case "click":
					X7116A57C03D98905C.onMetronome(value);
					break;
				case "preCount":
					X7116A57C03D98905C.onPreRoll(value);
					break;
				case "overdub":
					X7116A57C03D98905C.onOverdub(value);
					break;
				case "mute":
					X7116A57C03D98905C.onMute(value);
					break;
				case "solo":
					X7116A57C03D98905C.onSolo(value);
					break;
				case "arm":
					X7116A57C03D98905C.onArm(value);
					break;
				case "toggle_view":
					X7116A57C03D98905C.toggleView(value);
					break;
				case "X711AD1C7D3D55CFF4":
					X7116A57C03D98905C.toggleRemoteControls(value);
					break;
				case "auto":
					X7116A57C03D98905C.toggleClipAutomationOverdub(value);
					break;
				case "focusInstrument":
					X7116A57C03D98905C.toggleInstrument(value);
					break;
				case "toggleInst":
					X7116A57C03D98905C.toggleDevices(value);
					break;
				case "toggleBrowser":
					X7116A57C03D98905C.toggleBrowser(value);
					break;
				case "toggleMixer":
					X7116A57C03D98905C.toggleMixer(value);
					break;
				case "newTrack":
					X7116A57C03D98905C.createNewInstrumentTrack(value);
					break;
				case "autoQuantize":
					X7116A57C03D98905C.onQuantizeRecord(value);
					break;
				case "learn":
					X7116A57C03D98905C.toggleLearnMode(value);
					break;
				case "clipsButton":
					X7116A57C03D98905C.onClipsHold(value);
					break;
				case "scenesButton":
					X7116A57C03D98905C.onScenesHold(value);
					break;
				case "prev_scene": 
				case "next_scene": 
				case "quantizeClip": 
				case "X711A627F73D5C7358FromLoop": 
				case "X711A627F73D5C7358FromPlayingClips": 
				case "X71131B4CC3DD13B7C": 
				case "X710E093B33E22E7F5": 
				case "triggerSelectedClip": 
				case "triggerSelectedScene": 
				case "stopAllClips": 
				case "X711DC5F753D26A2CE": 
				case "clipDuplicate": 
				case "returnToArranger":
				case "performanceRecord":
					// These commands share one handler that branches on the name passed to it.
					X7116A57C03D98905C.onNamedCommand(action, value);
					break;
				case "padsLeft":
					// Each pad action passes its own name to the pad state handler.
					PadState.onPadButton(action, value);
					break;
				case "padsRight":
					PadState.onPadButton(action, value);
					break;
				case "padsDown":
					PadState.onPadButton(action, value);
					break;
				case "padsUp":
					PadState.onPadButton(action, value);
					break;
				case "padsEnable":
					PadState.onPadButton(action, value);
					break;
				case "padsDisable":
					PadState.onPadButton(action, value);
					break;
				case "padsToggle":
					PadState.onPadButton(action, value);
					break;
				case "padsMute":
					PadState.onPadButton(action, value);
					break;
				case "padsSolo":
					PadState.onPadButton(action, value);
					break; 
		}	
   }

   /**
    * When the browser is open and browse is not held, releasing one patch button while the other
    * was the last control pressed returns true. For example: press prev, press next, release prev.
    * handleMidi then commits the browser.
    */
   private boolean patchButtonTest(int controlID, int value)
   {
		if (X7116A57C03D98905C.isBrowserOpen() && value <= 0 && !X7116A57C03D98905C.browseHeld)
      {

         if (X7116A57C03D98905C.currentButton ==
					X7116940783D999E05.CC.XC_PREV_PATCH && controlID == X7116940783D999E05.CC.XC_NEXT_PATCH) return true;

         if (X7116A57C03D98905C.currentButton ==
					X7116940783D999E05.CC.XC_NEXT_PATCH && controlID == X7116940783D999E05.CC.XC_PREV_PATCH) return true;
      }

      return false;
   }

}
