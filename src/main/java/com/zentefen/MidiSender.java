/*
 * Builds outgoing MIDI for the controller and parks it in static fixed-size arrays. Short note and
 * control-change messages go either to midiOut or to the holding array queuedMidiOut, depending on
 * X7116A57C03D98905C.sysExTimer, and transmitQueuedMidi later moves held messages into midiOut.
 * The many Sys* builders assemble an int payload and then call sendSysEx. sendSysEx passes it to
 * enqueueSysEx, which frames it and stores it in sysExQueue. Every enqueue writes into the first
 * null slot, so when an array has no null slot the message is silently dropped.
 */
package com.zentefen;

import com.zentefen.java_sdk_classes.Zentefen;
import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.LedColors;
import com.zentefen.java_sdk_classes.X7119984C23D691018;

@SuppressWarnings("unused")
public class MidiSender {
	/**
	 * Output slots for short messages; queueing methods fill the first null entry and never shift
	 * or compact the array.
	 */
	public static ZentefenControllerExtension.MidiMessage[] midiOut = new ZentefenControllerExtension.MidiMessage[1028];
	/**
	 * Framed SysEx messages, one byte array per slot, filled first-null-first.
	 */
	public static byte[][] sysExQueue = new byte[127][];
	
	/// alternate holding area for queued MIDI output
	public static ZentefenControllerExtension.MidiMessage[] queuedMidiOut = new ZentefenControllerExtension.MidiMessage[1028];
	
	//display length limits for the current parameter name and value
	public static int maxCurrentParamLength = 24;
	/**
	 * Passed as the limit to Zentefen.compress for the value text, as the field above is for the
	 * name.
	 */
	public static int maxCurrentValueLength = 12;

	/**
	 * Records the number chosen by the latest SysSetPageTemplate call; it is written here and not
	 * read in this class.
	 */
	private static int gCurrentDisplayTemplate = 0;



	//////////////////////////
	/// SYSEX MESSAGE BUILDERS
	//////////////////////////
	public static int checksum(int[] msg) { //returns checksum byte
		// Keeps a running sum in 0..127 by subtracting 128 once per overflow, then returns the
		// value that brings the total to a multiple of 128. For example, {1,6,0,1,1,1,2,0} sums to
		// 12, giving 116; a sum of 0 gives 128, which is folded to 0. Callers run it with the last
		// element still 0, so that placeholder adds nothing.
		int sum = 0;
		for (int i = 0; i < msg.length; i++) {
			sum += msg[i];
			if (sum > 127) sum -= 128;
		}
		sum = 128 - sum;
		if (sum == 128) sum = 0;
		return (sum);
	}

	public static void sendSysEx(int[] msg) { //transmit sysex message
		// The timer is reset before enqueueing, so that queueControlChange and queueNote see the
		// new timer value and divert to queuedMidiOut.
		if (X7116A57C03D98905C.delayAfterSysEx) X7116A57C03D98905C.resetSysExTimer(); //so that you can later slow things down
		enqueueSysEx(msg);
	}

	public static void enqueueSysEx(int[] arr) {
		byte[] msg = new byte[1+X7119984C23D691018.SYSEX_ID_BYTES.length+arr.length+1];
		int idx = 0;
		// -16 and -9 are the signed-byte forms of 0xF0 and 0xF7, the standard MIDI SysEx start and
		// end bytes around the ID bytes and payload.
		msg[0] = -16;
		idx ++;
		for(int i= 0; i < X7119984C23D691018.SYSEX_ID_BYTES.length; i++){
			msg[idx] = (byte) X7119984C23D691018.SYSEX_ID_BYTES[i];
			idx ++;
		}
		for(int i= 0; i < arr.length; i++){
			msg[idx] = (byte) arr[i];
			idx ++;
		}
		msg[idx] = -9;

		// If all 127 slots are taken, the built message is discarded without notice.
		for(byte i = 0; i < sysExQueue.length; i++){
			if(sysExQueue[i] == null){
				sysExQueue[i] = msg;
				break;
			}
		}

	}

	public static void SysSetPageTemplate(String page){ //transmit page template
		int template = 0;
		// Any unmatched or null page leaves template at 0, which is still sent.
		if("mixer".equals(page))		template = 2;
		if("instrument".equals(page))	template = 16;
		if("home".equals(page))			template = 5;
		if("env".equals(page))			template = 17;
		if("env1".equals(page))			template = 18;
		if("faders".equals(page))		template = 19;
		if("faders1".equals(page))		template = 20;
		if("inserts".equals(page))		template = 6;
		if("transport".equals(page))	template = 3;
		if("message".equals(page))		template = 1;
		if("pads".equals(page))		template = 21;
		if ("browser".equals(page)) 	template = 26;

		gCurrentDisplayTemplate = template;
		sendSysEx(pageTemplateMsg(template));

	}

	public static int[] pageTemplateMsg(int template) {
		int[] msg = {0x01,0x06,template,0x00};
		return (msg);
	}

	public static void  SysSetPageColor(String off_color, String on_color){//Sends Sysex Message for Pad Template Colors
		String offRGB = LedColors.displayColorAsRgb(off_color);
		String onRGB = LedColors.displayColorAsRgb(on_color);
		int[] colorBytes = LedColors.translateRgbToBytes(offRGB, onRGB);

		// Only the first six entries of colorBytes are used; the trailing 0x00 is replaced by the
		// checksum.
		int[] msg = {0x01,0x06,0x00,0x00,0x7F,0x06,colorBytes[0],colorBytes[1],colorBytes[2],colorBytes[3],colorBytes[4],colorBytes[5],0x00};
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}

	public static void queueControlChange(int chan, int cc, int value){//adds a control change to the output queue
		// Numbers or values outside 0..127 are ignored silently; chan is not range-checked before
		// being added to 0xB0.
		if((cc >= 0) && (cc <= 127)){
			if((value >= 0) && (value <= 127)){
				ZentefenControllerExtension.MidiMessage theMsg = new ZentefenControllerExtension.MidiMessage();
				theMsg.status = +0xB0+chan;
				theMsg.data1 = cc;
				theMsg.data2 = value;
				// A non-negative sysExTimer diverts the message to the holding array, so it
				// follows earlier SysEx once transmitQueuedMidi runs.
				if(X7116A57C03D98905C.sysExTimer >= 0){
					for(int i=0; i < queuedMidiOut.length; i++){
						if(queuedMidiOut[i] == null){
							queuedMidiOut[i] = theMsg;
							break;
						}
					}
				} else {
					for(int i=0; i < midiOut.length; i++){
						if(midiOut[i] == null){
							midiOut[i] = theMsg;
							break;
						}
					}
				}

			}
		}
	}

	public static void queueNote(int chan, int note, int velocity){//same as queueControlChange but supports note message
		if((note >= 0) && (note <= 127)){
			if((velocity >= 0) && (velocity <= 127)){
				ZentefenControllerExtension.MidiMessage theMsg = new ZentefenControllerExtension.MidiMessage();
				theMsg.status = +0x90+chan;
				theMsg.data1 = note;
				theMsg.data2 = velocity;
				if(X7116A57C03D98905C.sysExTimer >= 0){
					for(int i=0; i < queuedMidiOut.length; i++){
						if(queuedMidiOut[i] == null){
							queuedMidiOut[i] = theMsg;
							break;
						}
					}
				} else {
					for(int i=0; i < midiOut.length; i++){
						if(midiOut[i] == null){
							midiOut[i] = theMsg;
							break;
						}
					}
				}

			}
		}
	}


	/**
	 * Walks the holding array in order and appends each entry to the first free midiOut slot. Null
	 * entries are copied too, which only rewrites a null. Every holding slot is cleared even if
	 * midiOut had no room, so overflow is lost.
	 */
	public static void transmitQueuedMidi(){//moves held messages into the output queue
		for(int j=0; j < queuedMidiOut.length; j++){
			for(int i=0; i < midiOut.length; i++){
				if(midiOut[i] == null){
					midiOut[i] = queuedMidiOut[j];
					break;
				}
			}
			queuedMidiOut[j] = null;
		}
	}

	public static void sendStatusMessage(int status){//sends the open status message from LCD Display
		// The current port value sits at index 2; the checksum covers the whole array before being
		// stored in the last element.
		int[] msg = {0x01,0x09,X7116A57C03D98905C.currentPort,0x01,0x00,0x01,status,0x00};
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}

	public static void sendStatusMessageClose(){//closes the status message from LCD display
		// The last 0x00 is overwritten by the checksum, so the payload ends after index 5.
		int[] msg = {0x01,0x09,0x00,0x00,0x00,0x01,0x00};
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}

	//==========UI PORT ASSIGNMENT / CONFIG methods =======================================
	public static void sysControlSalPortActiveConfiguration (int ctrl,  int port_included) { //enable/disable port

		int[] msg = new int[14];

		msg[0] = 0x01;
		msg[1] = 0x12;
		msg[2] = 0x00;
		msg[3] = ctrl;


		msg[4] = 0x01;
		msg[5] = 0x02;
		msg[6] = 0x10; //CMD == 0x10
		// The first group stores 1 for any positive port_included and 0 otherwise, while the
		// second group stores port_included unchanged.
		if(port_included>0){ //turn it on
			msg[7] = 0x01;
		} else {
			msg[7] = 0x00;
		}

		msg[8] = 0x00;
		msg[9] = 0x02;
		msg[10] = 0x02;
		msg[11] = 0x20; //CMD == 0x20
		msg[12] = port_included;



		msg[13] = checksum(msg);

		sendSysEx(msg);
	}

	public static void sysControlSalFeedbackActiveConfiguration (int ctrl) {

		int[] msg = new int[8];

		msg[0] = 0x01;
		msg[1] = 0x12;
		msg[2] = 0x00;
		msg[3] = ctrl; //ccc

		msg[4] = 0x03;
		msg[5] = 0x01;
		msg[6] = 0x01;
		msg[7] = checksum(msg);
		sendSysEx(msg);
	}

	public static void sysControlPortConfiguration (int control,  int port_internal, int port_sal, int slotSelect) {
		int[] msg = new int[18];

		msg[0] = 0x01;
		msg[1] = 0x12;
		msg[2] = 0x00;
		msg[3] = control; //ccc


		// Three groups follow, each a group byte and two command bytes before one value: internal
		// port, SAL port and slot select.
		msg[4] = 0x01; //config_group
		msg[5] = 0x02; //cmd [first cmd byte]
		msg[6] = 0x10; //CMD == 0x10
		msg[7] = port_internal;

		msg[8] = 0x00;
		msg[9] = 0x02; //cmd [first cmd byte]
		msg[10] = 0x02; //cmd [second cmd byte]
		msg[11] = 0x20; //cmd byte for SAL slot port
		msg[12] = port_sal;

		msg[13] = 0x00;
		msg[14] = 0x03; //cmd [first cmd byte]
		msg[15] = 0x01; //cmd [second cmd byte]
		msg[16] = slotSelect;

		msg[17] = checksum(msg);

		sendSysEx(msg);
	}

	public static void sysControlColorConfiguration(int control, int on_color, int off_color) {

		int[] msg = new int[9];

		msg[0] = 0x01;
		msg[1] = 0x12;
		msg[2] = 0x00;
		msg[3] = control;

		msg[4] = 0x04;
		msg[5] = 0x02;
		// The off colour is placed before the on colour, the reverse of the parameter order.
		msg[6] = off_color;
		msg[7] = on_color;
		msg[8] = checksum(msg);

		sendSysEx(msg);
	}

	public static void sysRevertTemporaryPreset(){

		int [] msg = new int[5];
		msg[0] = 0x04;
		msg[1] = 0x01;
		msg[2] = 0x7E;
		msg[3] = 0x7F;
		msg[4] = 0x7F;
		sendSysEx(msg);
	}

	public static void SysAlternateCtrls(String str, int value){
		int[] msg = new int [8];
		msg[0] = 0x01;
		msg[1] = 0x0D;
		msg[2] = 0x00;
		// An unmatched or null string keeps index 2 at 0x00.
		if ("encoders".equals(str))  msg[2] = 0x01;
		if ("pads".equals(str))  msg[2] = 0x02;
		if ("data encoder".equals(str))  msg[2] = 0x03;
		if ("buttons".equals(str)) msg[2] = 0x04;
		msg[3] = 0x01;
		msg[4] = 0x01;
		msg[5] = 0x01;
		msg[6] = value;
		msg[7] = checksum(msg);

		sendSysEx(msg);
	}

	public static void  SysCurrentParamName(String text){
		int[] stem = {0x01,0x06,0x00,0x02,0x01};
		String out;

		if (text == null) {
			text = "";
		}

		// Length byte and characters come from the compressed string, so the sent text never
		// exceeds what Zentefen.compress returns. For "Cutoff" (unchanged by compress), msg has
		// 5+1+6 = 12 entries: stem, 6, then one entry per character. No checksum is appended.
		out = Zentefen.compress(text, maxCurrentParamLength);

		int [] msg = new int[stem.length + out.length() + 1];
		for(int i=0; i< msg.length; i++){
			if(i < stem.length){
				msg[i] = stem[i];
			} else if (i == stem.length) {
				msg[i] = out.length();
			} else {
				msg[i] = (int) out.charAt(i-stem.length-1);
			}
		}
		sendSysEx(msg);
	}

	public static void  SysCurrentParamValue(String text){
		int[] stem = {0x01,0x06,0x00,0x03,0x01};
		String out;

		if (text == null) {
			text = "";
		}

		out = Zentefen.compress(text, maxCurrentValueLength);

		int [] msg = new int[stem.length + out.length() + 1];
		for(int i=0; i< msg.length; i++){
			if(i < stem.length){
				msg[i] = stem[i];
			} else if (i == stem.length) {
				msg[i] = out.length();
			} else {
				msg[i] = (int) out.charAt(i-stem.length-1);
			}
		}
		sendSysEx(msg);
	}

	public static void sysSetInstanceActive (int size, int bytes[]) {

		// Five header entries, one length entry, size payload entries and one checksum. For size
		// 2, msg has 9 entries: payload at 6 and 7, checksum at 8. bytes must hold at least size
		// entries.
		int[] msg = new int[5 + size + 1 + 1];

		//header
		msg[0] = 0x01;
		msg[1] = 0x0F;
		msg[2] = X7116A57C03D98905C.currentPort;
		msg[3] = 0x01;
		msg[4] = 0x01;

		//payload length
		msg[5] = size;

		for (int i = 0; i < size; i++) {
			msg[i + 6] = bytes[i];
		}

		msg[5 + size + 1] = checksum(msg);

		sendSysEx(msg);

	}

	public static void setUpDownStatus(String status){
		int val = 1;
		// Only these three spellings per direction match; anything else, including null, sends 1.
		if("Down".equals(status) || "down".equals(status) || "DOWN".equals(status))  val = 3;
		else if("Up".equals(status) || "up".equals(status) || "UP".equals(status)) val = 2;

		int[] msg = {0x01,0x06,0x00,0x01,0x01,0x01,val,0x00};

		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}



	public static void  sysSetColors(int[] array_of_colors){

		// Three header entries, four per colour and one checksum; two colours give 12 entries,
		// with records at 3..10 and the checksum at 11.
		int[] msg = new int[4 + 4*array_of_colors.length];
		msg[0] = 0x01;
		msg[1] = 0x06;
		msg[2] = 0x00;
		int i = 3;

		for(int j=0; j < array_of_colors.length; j++){
			msg[i++] = 0x00; //COLOR TYPE INDEX
			// Colour slots are numbered from 1, not from the array index.
			msg[i++] = j+1;
			msg[i++] = 0x01;
			msg[i++] = array_of_colors[j];
		}
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}


	public static void setPadState(int pad, int value){
		// The pad index is sent one-based.
		int[] msg = {1,6,0,0,pad+1,1,value,0};
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}

	public static void  sysSetPadToNoteAndColor(int pad, int note, int offColor, int onColor){//Sets pad to single message type attached to note value and color value
		// The pad is addressed as 0x40 plus its index, with the note and both colours placed
		// before the checksum.
		int[] msg = {1,0x01,0x7E,0x40+pad, 0x03, 0x01, note, 0x00, 0x41, 0x02, offColor, onColor, 0x00};
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}

	public static void  sysSetButtonLEDColors(int[] array_of_colors){

		int[] msg = new int[4 + 4*array_of_colors.length];
		msg[0] = 0x01;
		msg[1] = 0x06;
		msg[2] = 0x17;
		int i = 3;

		for(int j=0; j < array_of_colors.length; j++){
			msg[i++] = 0x00; //COLOR TYPE INDEX
			msg[i++] = j+1;
			msg[i++] = 0x01;
			msg[i++] = array_of_colors[j];
		}
		msg[msg.length-1] = checksum(msg);
		sendSysEx(msg);
	}
}
