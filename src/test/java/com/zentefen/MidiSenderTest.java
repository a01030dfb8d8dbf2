/*
 * Tests Midi's output path: sendSysEx frames a message, checksum computes its last byte, and short
 * messages go to midiOut. While the SysEx timer runs they go to queuedMidiOut instead, until
 * transmitQueuedMidi moves them. The queues are static arrays, so each test empties them and stops
 * the timer at -1 first.
 */
package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.Midi;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/** MidiSender: the sysex frame and checksum, and the output queues. */
public class MidiSenderTest
{
   @Before
   public void emptyQueues()
   {
      Arrays.fill(Midi.sysExQueue, null);
      Arrays.fill(Midi.midiOut, null);
      Arrays.fill(Midi.queuedMidiOut, null);
      X7116A57C03D98905C.sysExTimer = -1;
   }

   @Test
   public void sysexIsFramedWithTheIdBytesAndChecksummed()
   {
      int[] msg = { 1, 5, 0, 1, 0xF, 1, 2, 0 };
      msg[7] = Midi.checksum(msg);
      // The checksum brings the byte sum to a multiple of 128: 1+5+0+1+15+1+2 = 25, and 25 + 0x67
      // (103) = 128; 0x40 + 0x40 is already 128, so it gives 0.
      assertEquals(0x67, msg[7]);
      assertEquals(0, Midi.checksum(new int[] { 0x40, 0x40 }));
      Midi.sendSysEx(msg);
      assertArrayEquals(new byte[] { (byte) 0xF0, 0, 1, 0x77, 0x7F, 1, 5, 0, 1, 0xF, 1, 2, 0x67, (byte) 0xF7 },
         Midi.sysExQueue[0]);
   }

   @Test
   public void shortMessagesAreHeldWhileTheSysexTimerRuns()
   {
      Midi.queueControlChange(15, 0x69, 1);
      X7116A57C03D98905C.sysExTimer = 0;
      Midi.queueNote(15, 0x3C, 1);
      Midi.queueControlChange(15, 200, 1);
      // Only the first CC, queued before the timer started, reached midiOut.
      assertNull(Midi.midiOut[1]);
      assertEquals(0x9F, Midi.queuedMidiOut[0].status);

      Midi.transmitQueuedMidi();
      assertEquals(0xBF, Midi.midiOut[0].status);
      assertEquals(0x3C, Midi.midiOut[1].data1);
      // midiOut[2] staying empty shows that the CC with data 200 was not passed on.
      assertNull(Midi.midiOut[2]);
      assertNull(Midi.queuedMidiOut[0]);
   }

   @Test
   public void fullQueuesDropWhatComesNext()
   {
      for (int i = 0; i < Midi.sysExQueue.length + 1; i++)
         Midi.sendSysEx(new int[] { i });
      // Each message's byte sits at index 5, after the five framing bytes, so slot 126 still holds
      // message 126 after the extra send.
      assertEquals(126, Midi.sysExQueue[126][5]);

      for (int i = 0; i < Midi.midiOut.length + 1; i++)
         Midi.queueControlChange(15, i % 128, 1);
      assertEquals((Midi.midiOut.length - 1) % 128, Midi.midiOut[Midi.midiOut.length - 1].data1);
   }
}
