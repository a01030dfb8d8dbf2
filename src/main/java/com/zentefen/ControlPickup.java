package com.zentefen;

import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;

/**
 * Tracks per-slot pickup so a physical control only takes over a DAW value after reaching or
 * crossing it. All state is static and shared.
 */
public class ControlPickup  {
	protected ControlPickup(){
	}

	public enum Mode {ON, OFF}
	public static Mode pickupMode = Mode.ON;

	public enum State {ACTIVE, MUTED, HIGH, LOW}

	private static int window = 3;

	private static int SLOT_COUNT = 128; //number of pickup slots tracked
	private static boolean anyActive = false;
	private static int lastActive= -1;
	private static ControlPickup.State states[] = new ControlPickup.State[ControlPickup.SLOT_COUNT];
	private static int holdCounts[] = new int[ControlPickup.SLOT_COUNT];

	public static ControlPickup.State lastState = ControlPickup.State.MUTED;
	public static int defaultHold = 1500;

	//return one slot to its initial muted state
	public static void reset(int index) {
		ControlPickup.states[index] = ControlPickup.State.MUTED;
		ControlPickup.holdCounts[index] = 0;
	}

	public static void resetAll() {
		//initializes states and holdCounts for every slot
		for (int index = 0; index < SLOT_COUNT; index++) {
			ControlPickup.states[index] = ControlPickup.State.MUTED;
			ControlPickup.holdCounts[index] = 0;
		}
	}
	public static void tick() {
		for (int i = 0; i < ControlPickup.SLOT_COUNT; i++) {
			if (ControlPickup.holdCounts[i] > 0) ControlPickup.holdCounts[i]--;
		}
	}

	public static ControlPickup.State update(int index, int ctlVal, int dawVal, boolean trackInduced) {

		//calculate the state of the control in relation to the DAW assigned value and change it if necessary
		if (dawVal > 127) dawVal = 127;
		if (dawVal < 0) dawVal = 0;

		//pickup disabled: the control is always active
		if (pickupMode == Mode.OFF) return (ControlPickup.State.ACTIVE);

		//value is such that it is in the pickup threshold range
		boolean isInWindow = (Math.abs(ctlVal - dawVal) <= window);

		// states[] starts as all nulls, so resetAll() or reset() must run before the first
		// update() on a slot or this switch throws a NullPointerException.
		switch (ControlPickup.states[index]) {
			case MUTED:
				if (isInWindow) {
					ControlPickup.states[index] = ControlPickup.State.ACTIVE;
				} else {
					// A control outside the window is marked by which side of the DAW value it
					// sits on, so the later LOW/HIGH cases can detect it crossing over.
					if (ctlVal < dawVal) {
						ControlPickup.states[index] = ControlPickup.State.LOW;
					} else {
						ControlPickup.states[index] = ControlPickup.State.HIGH;
					}
				}
				break;
			case LOW:
				//stay LOW until the control passes the DAW value or both sit at the top end
				if ((ctlVal > dawVal) || ((dawVal == 127) && (ctlVal >= dawVal))) {
					ControlPickup.states[index] = ControlPickup.State.ACTIVE;
				}
				break;
			case HIGH:
				//stay HIGH until the control passes the DAW value or both sit at the bottom end
				if ((ctlVal < dawVal) || ((dawVal == 0) && (ctlVal <= dawVal))) {
					ControlPickup.states[index] = ControlPickup.State.ACTIVE;
				}
				break;
			case ACTIVE:
				//determine if we are still in this pickup state
				//as it could change from previous change
				if ((ControlPickup.holdCounts[index] > 0) || isInWindow) {
					//the hold count keeps the control active while feedback settles
				} else {
					ControlPickup.states[index] = ControlPickup.State.MUTED;
				}
				break;
		}

		// Only movement not caused by the track refreshes the hold; tick() then takes three calls
		// to count it back to zero.
		if ((ControlPickup.states[index] == ControlPickup.State.ACTIVE) && !trackInduced) {
			ControlPickup.holdCounts[index] = 3;
			if (!anyActive) {
				anyActive = true;
			}
		}

		// Feedback is skipped only when this slot and the previous reported state are both ACTIVE,
		// so repeated active updates do not resend it.
		if ((ControlPickup.states[index] != ControlPickup.State.ACTIVE) || (ControlPickup.lastState != ControlPickup.State.ACTIVE)) {
			X710AB43A13E57BEFB.onButtonState(index, ControlPickup.states[index]); //provide visual feedback for pickup status
			ControlPickup.lastState = ControlPickup.states[index];
		}

		return (ControlPickup.states[index]);

	}

}
