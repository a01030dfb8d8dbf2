/*
 * Converts between 7-bit MIDI values and doubles from 0 to 1, joins an MSB/LSB pair into one
 * 14-bit fraction, and shortens parameter names to fit a given width. All methods are static and
 * keep no state; compress passes each word through the private abbreviations helper.
 */
package com.zentefen;

public class MidiValueUtils {
    
    /*
     *  a protected constructor stops the class from being directly instantiated 
     */
    protected MidiValueUtils(){}

	/**
	 * Divides by 128, not 127, so 64 gives 0.5 and 126 gives 0.984375; 127 is special-cased to
	 * exactly 1 so the top of the range is reachable.
	 */
	public static double midiToDouble(int value)
	{
		double valueToSend = value;
		if (value == 0)
			valueToSend = 0;
		else if (value == 127)
			valueToSend = 1;
		else
			valueToSend = valueToSend / 128;
		
		return valueToSend;
	}
	
	//Formats two Midi CC values as one double value
	public static double getDoubleValueFrom2ByteMidi(int msb, int lsb)
	{
		// Joins as msb*128+lsb into 0 to 16383, then divides by 16384; e.g. msb 64, lsb 0 gives
		// 8192/16384 = 0.5. Only both bytes at 127 give exactly 1.
		double valueToSend = lsb + (msb*128);
		if (lsb == 0 && msb == 0)
			valueToSend = 0;
		else if (lsb == 127 && msb == 127)
			valueToSend = 1;
		else
			valueToSend = valueToSend / 16384;
		
		return valueToSend;
	}
	
	/**
	 * Scales by 128 and rounds, so 0.5 gives 64 and 1.0 gives 128, which the check clamps to 127;
	 * negative results become 0. This inverts midiToDouble: 0.984375 maps back to 126.
	 */
	public static int doubleToMidi(double value)
	{
		int valueToSend = (int)Math.round(value*128);
		if (value == 0 || valueToSend < 0.0)
			valueToSend = 0;
		else if (value == 1 || valueToSend > 127)
			valueToSend = 127;
		
		return valueToSend;
	}

	/**
	 * Sets each element to null in place; a null array is ignored.
	 */
	public static void clearArray(String[] a)
	{
		if (a == null) {
			return;
		}
		for (int i = 0; i < a.length; i++) {
			a[i] = null;
		}
	}
	
	private static String abbreviations(String str)
	{
		// interned so the literal comparisons below also match computed strings
		str = str.intern();
		// Matching is exact and case-sensitive on whole words; an unmatched word comes back
		// unchanged.
		if (str == "Channel")		return "Ch";
		if (str == "Track")			return "Trk";
		if (str == "Oscillator")	return "Osc";
		if (str == "Octave")		return "Oct";
		if (str == "Semitone")		return "Semi";
		if (str == "Modulator")		return "Mod";
		if (str == "Filter") 		return "Flt";
		if (str == "Velocity") 		return "Vel";
		if (str == "Portamento") 	return "Porta";
		if (str == "Polyphony") 	return "Poly";
		if (str == "Amplifier") 	return "Amp";
		if (str == "Envelope") 		return "Env";
		if (str == "Frequency") 	return "Freq";
		if (str == "Resonance") 	return "Res";
		if (str == "Amount") 		return "Amt";
		if (str == "Waveform") 		return "Wave";
		if (str == "Auxilary") 		return "Aux";
		if (str == "Treble") 		return "Treb";		
		if (str == "High") 			return "Hi";
		if (str == "Low") 			return "Lo";
		if (str == "Transpose") 	return "Trans";
		if (str == "Balance") 		return "Bal";
		if (str == "Pattern") 		return "Ptn";
		if (str == "Global") 		return "Glob";
		if (str == "Sequencer") 	return "Seq";
		if (str == "Direction") 	return "Direct";
		if (str == "Level") 		return "Lvl";
		if (str == "Sample") 		return "Smp";
		if (str == "Assignment") 	return "Assign";
		if (str == "Threshold") 	return "Thresh";
		if (str == "Audio") 		return "Aud";
		if (str == "Parametric") 	return "Param";
		if (str == "Compress") 		return "Comp";
		if (str == "Compressor") 	return "Comp";
		if (str == "Distortion") 	return "Dist";
		if (str == "Distort") 		return "Dist";
		if (str == "Attack") 		return "Att";
		if (str == "Release") 		return "Rel";
		if (str == "Sustain") 		return "Sus";
		if (str == "Decay") 		return "Dec";
		return str;
	}
		
	/**
	 * Shortens in stages and returns as soon as the text fits str_lgh: fixed phrase replacements,
	 * trimming, per-word abbreviation, dropping "Amt" and "Lvl", and last a hard cut. E.g. "Filter
	 * Resonance Amount" with width 8 becomes "Flt Res Amt" (11 characters), then "Flt Res " with
	 * its trailing space (8), which is returned.
	 */
	public static String compress(String text, int str_lgh)
	{
		if (text != null && text.length() != 0) {
			
			text =	text.replace("Selected Drum ", "");
			text =	text.replace(" and ", "&");
			text =	text.replace(" And ", "&");
			text =	text.replace("Dry Wet", "Dry/Wet");
			text =	text.replace("Pitch Bend", "PB");
			// Runs before the per-word abbreviation, so "Sequencer" ends as "Seq." and never
			// reaches the "Seq" entry there.
			text =	text.replace("Sequencer", "Seq.");
			text =	text.replace(" On/Off", "");
			text =	text.replace(" to ", ">");
			text =	text.replace("Seconds", "s");
			// "milliseconds" is replaced before "seconds"; the other order would turn it into
			// "millis".
			text =	text.replace("milliseconds", "ms");
			text =	text.replace("seconds", "s");
			text =	text.replace("Hertz", "Hz");
			text =	text.replace("Pre Count", "PreCount");
			text =	text.replace("Left Loop", "Set L");
			text =	text.replace("Right Loop", "Set R");
			text =	text.replace("Pitch Offset", "Pitch");
			text =	text.replace("Decay Offset", "Decay");
			text =	text.replace("Bus FX", "BusFX");
			text =	text.replace("Mod Wheel", "Wheel");
			text =	text.replace("(Dotted)", ".");
			text =	text.replace("(Triplet)", "T");
			text =	text.replace("envelope", "env");
			//no adjustement needed
			if (text.length() <= str_lgh)
				return text;
			//remove leading and trailing spaces
			text =	text.replaceAll("^\\s+", "");
			text =	text.replaceAll("\\s+$", "");

			//no adjustement needed
			if (text.length() <= str_lgh)
				return text;
			//abbreviate each word
			String[] words = text.split(" ");
			// Splitting on a single space leaves empty words where spaces repeat; they pass
			// through unchanged, so the join restores the spacing.
			for (int i = 0; i < words.length; i++) words[i] = abbreviations(words[i]);
			text =	String.join(" ", words);
			//no adjustement needed
			if (text.length() <= str_lgh)
				return text;
			//remove amount & level
			text =	text.replace("Amt", "");
			text =	text.replace("Lvl", "");			
			//no adjustement needed
			if (text.length() <= str_lgh)
				return text;
			//set lenght
			text =	text.substring(0, str_lgh);
			return text;
		}
		// Null or empty input gives an empty string, never null.
		return "";	
	}
	

}
