package com.bitwig.extension.controller.api;

import standin.Daw;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bitwig's extension API: the host object that an extension receives. It creates
 * the DAW-side objects and keeps the tasks scheduled on the host's clock (milliseconds).
 */
public class ControllerHost
{
   private final MidiIn[] midiIns;
   private final MidiOut[] midiOuts;
   private final List<Object[]> tasks = new ArrayList<>();

   public ControllerHost(int numMidiIns, int numMidiOuts)
   {
      midiIns = new MidiIn[numMidiIns];
      for (int i = 0; i < numMidiIns; i++)
         midiIns[i] = new MidiIn();
      midiOuts = new MidiOut[numMidiOuts];
      for (int i = 0; i < numMidiOuts; i++)
         midiOuts[i] = new MidiOut(i);
   }

   public MidiIn getMidiInPort(int index)
   {
      return midiIns[index];
   }

   public MidiOut getMidiOutPort(int index)
   {
      return midiOuts[index];
   }

   public Transport createTransport()
   {
      return new Transport();
   }

   public Application createApplication()
   {
      return new Application();
   }

   public MasterTrack createMasterTrack(int numScenes)
   {
      return new MasterTrack(numScenes);
   }

   /**
    * numSends is ignored here; Bitwig gives the cursor track that many sends.
    */
   public CursorTrack createCursorTrack(int numSends, int numScenes)
   {
      return new CursorTrack(Daw.name("cursorTrack"), numScenes);
   }

   /**
    * numSends and hasFlatTrackList are ignored; Bitwig uses them to shape the bank.
    */
   public TrackBank createTrackBank(int numTracks, int numSends, int numScenes, boolean hasFlatTrackList)
   {
      return new TrackBank(Daw.name("trackBank"), numTracks, numScenes);
   }

   public PopupBrowser createPopupBrowser()
   {
      return new PopupBrowser();
   }

   public Project getProject()
   {
      return new Project();
   }

   public DocumentState getDocumentState()
   {
      return new DocumentState();
   }

   public UserControlBank createUserControls(int count)
   {
      return new UserControlBank(count);
   }

   public void println(String text)
   {
      System.err.println(text);
   }

   /**
    * Only queued here; tasks run when runDueTask is called, whereas Bitwig runs them itself.
    */
   public void scheduleTask(Runnable task, long delayMs)
   {
      tasks.add(new Object[] { System.currentTimeMillis() + delayMs, task });
   }

   /** Runs the earliest task that is due; false when none is. */
   public boolean runDueTask()
   {
      Object[] next = null;
      for (Object[] t : tasks)
         if ((Long) t[0] <= System.currentTimeMillis() && (next == null || (Long) t[0] < (Long) next[0]))
            next = t;
      if (next == null) return false;
      tasks.remove(next);
      ((Runnable) next[1]).run();
      return true;
   }
}
