package com.zentefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.X711C81CBE3D3A0970;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

/** MidiSender: the sysex frame and checksum, and the output queues. */
public class MidiSenderTest
{
   @Before
   public void emptyQueues()
   {
      Arrays.fill(X711C81CBE3D3A0970.sysExQueue, null);
      Arrays.fill(X711C81CBE3D3A0970.midiOut, null);
      Arrays.fill(X711C81CBE3D3A0970.queuedMidiOut, null);
      X7116A57C03D98905C.sysExTimer = -1;
   }

   @Test
   public void sysexIsFramedWithTheIdBytesAndChecksummed()
   {
      int[] msg = { 1, 5, 0, 1, 0xF, 1, 2, 0 };
      msg[7] = X711C81CBE3D3A0970.checksum(msg);
      assertEquals(0x67, msg[7]);
      assertEquals(0, X711C81CBE3D3A0970.checksum(new int[] { 0x40, 0x40 }));
      X711C81CBE3D3A0970.sendSysEx(msg);
      assertArrayEquals(new byte[] { (byte) 0xF0, 0, 1, 0x77, 0x7F, 1, 5, 0, 1, 0xF, 1, 2, 0x67, (byte) 0xF7 },
         X711C81CBE3D3A0970.sysExQueue[0]);
   }

   @Test
   public void shortMessagesAreHeldWhileTheSysexTimerRuns()
   {
      X711C81CBE3D3A0970.queueControlChange(15, 0x69, 1);
      X7116A57C03D98905C.sysExTimer = 0;
      X711C81CBE3D3A0970.queueNote(15, 0x3C, 1);
      X711C81CBE3D3A0970.queueControlChange(15, 200, 1);
      assertNull(X711C81CBE3D3A0970.midiOut[1]);
      assertEquals(0x9F, X711C81CBE3D3A0970.queuedMidiOut[0].status);

      X711C81CBE3D3A0970.transmitQueuedMidi();
      assertEquals(0xBF, X711C81CBE3D3A0970.midiOut[0].status);
      assertEquals(0x3C, X711C81CBE3D3A0970.midiOut[1].data1);
      assertNull(X711C81CBE3D3A0970.midiOut[2]);
      assertNull(X711C81CBE3D3A0970.queuedMidiOut[0]);
   }

   @Test
   public void fullQueuesDropWhatComesNext()
   {
      for (int i = 0; i < X711C81CBE3D3A0970.sysExQueue.length + 1; i++)
         X711C81CBE3D3A0970.sendSysEx(new int[] { i });
      assertEquals(126, X711C81CBE3D3A0970.sysExQueue[126][5]);

      for (int i = 0; i < X711C81CBE3D3A0970.midiOut.length + 1; i++)
         X711C81CBE3D3A0970.queueControlChange(15, i % 128, 1);
      assertEquals((X711C81CBE3D3A0970.midiOut.length - 1) % 128, X711C81CBE3D3A0970.midiOut[X711C81CBE3D3A0970.midiOut.length - 1].data1);
   }
}
