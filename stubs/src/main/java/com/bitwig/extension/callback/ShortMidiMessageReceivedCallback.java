package com.bitwig.extension.callback;

import com.bitwig.extension.api.util.midi.ShortMidiMessage;

/** Stand-in for Bitwig's extension API: the callback type that the code's lambdas target. */
@FunctionalInterface
public interface ShortMidiMessageReceivedCallback
{
   void midiReceived(ShortMidiMessage msg);
}
