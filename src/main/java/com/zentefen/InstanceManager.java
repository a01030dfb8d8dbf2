package com.zentefen;

import com.zentefen.java_sdk_classes.X7116A57C03D98905C;
import com.zentefen.java_sdk_classes.Midi;
import com.zentefen.java_sdk_classes.X71268366D3C9A5050;

public class InstanceManager {
   protected InstanceManager() { }

   public static int IDX              = 12;    // message index identifying Instance Manager messages
   public static boolean LOCKED           = false; // If the active instance in the DAW is locked
   public static boolean ACTIVE           = false; // Whether instance switching is active
   public static boolean WAS_ACTIVE       = true;
   public static int INSTANCE_ID      = 0;     // ID of the panel which is in focus when multiple instances are supported by the DAW
   public static int LOCKED_INSTANCE_ID   = 0;
   public static boolean isOnActiveTrack  = false;

   public static void check_if_deactivation_required() {
      if (X71268366D3C9A5050.X710D854AE3E2A0F2A) { return; }
      if (INSTANCE_ID != 0) {
         WAS_ACTIVE = true;
      }

      // Non-short-circuit OR, so both sides are always evaluated. Alternate controls are switched
      // off once per deactivation, because WAS_ACTIVE is cleared right after.
      if (INSTANCE_ID == 0 | !ACTIVE) {
         if(WAS_ACTIVE) {
            Midi.SysAlternateCtrls("encoders", 0);
            Midi.SysAlternateCtrls("buttons", 0);
         }
         WAS_ACTIVE = false;
      }
   }

   public static boolean check_status(String msg) {
      boolean trackActive = false;
      // The limit of 2 keeps everything after the first marker in msgParts[1], so a second marker
      // cannot split it further.
      String[] msgParts = msg.split("_\\{nkid:", 2);  //split string at "_{nkid:"
      if (msg == ""){
         set_instance(0);
      } else if (msgParts.length > 1) {   // if the split was successful we know that _{nkid: is in the string => Instance Select active
         // Stripping non-digits leaves only the number before parseInt; an empty remainder or one
         // too large for int throws NumberFormatException.
         set_instance(Integer.parseInt(msgParts[1].replaceAll("[^\\d.]", ""))); // return only digits => removes other stuff e.g. }
         trackActive = true;
      } else {  // set instance ID to 0 if switcher is not active on that track
         set_instance(0);
         trackActive = false;
      }
      isOnActiveTrack = trackActive;
      return trackActive;
   }

   //User navigated to a new track or panel => update instance
   public static void set_instance(int newInstanceID) {
      // While locked, every navigation keeps reporting the locked ID, so the focused panel does
      // not follow the selected track.
      if (LOCKED) {   // DAW will now use the locked instance id while lock == true
         INSTANCE_ID = LOCKED_INSTANCE_ID;
      } else {
         INSTANCE_ID = newInstanceID;
      }
      if (ACTIVE) {
         set_instance_active(INSTANCE_ID);
      }
   }

   public static void set_instance_active(int selectedPanelNr) { // splits the id into 7-bit bytes and sends it as the active instance
      if (X71268366D3C9A5050.X710D854AE3E2A0F2A) { return; }
      int[] idBytes = new int[4];
      int tmpID = selectedPanelNr;
      int msgLen = 4;
      String msg = "";

      for (int i = 0; i < 4; i++) {
         // Base-128 split, least significant group first: 300 gives idBytes {44, 2, 0, 0}.
         // Negative IDs yield negative remainders, so callers are expected to pass zero or more.
         idBytes[i] = tmpID%128;
         tmpID      = (int)Math.floor((tmpID - idBytes[i])/128);
      }

      // The checks run from high to low byte and drop only zero groups above the highest nonzero
      // one: 300 sends 2 bytes, 16387 (groups 3, 0, 1) sends 3. An ID of 0 still sends one byte.
      if (idBytes[3] == 0) { msgLen = 3; }
      if (msgLen == 3 && idBytes[2] == 0) { msgLen = 2; }
      if (msgLen == 2 && idBytes[1] == 0) { msgLen = 1; }

      Midi.sysSetInstanceActive(msgLen, idBytes); //nrBytes, IDbytes
   }

   public static boolean check_for_msg(int[] daw2host, int msgLength) { // check if the message we received is a Daw Switcher message intended for the Instance Manager
      if (X71268366D3C9A5050.X710D854AE3E2A0F2A) { return false; }
      if (daw2host[7] != IDX) { return false; } // not an Instance Manager message
      // daw2host[7] = IDX

      int InstanceLen = 0;
      int lenByteIdx = 10;
      if (daw2host[9] == 0) {  // message carries the lock status
         // daw2host [11] = LockStatus (1=locked)
         // daw2host [14] = NrOfBytes
         // daw2host [15++] = IDBytes
         set_locked_status (daw2host);
         // A lock message of 14 bytes or fewer carries no ID, so only the lock state changes and
         // INSTANCE_ID is kept.
         if (msgLength <= 14) {
            return true;
         } else {
            lenByteIdx = 14;
            InstanceLen = daw2host[14];
         }
      } else {
         // daw2host [10] = NrOfBytes
         // daw2host [11++] = IDBytes
         InstanceLen = daw2host[10];
      }

      // InstanceLen comes straight from the message; an ID of zero bytes makes
      // calculate_instance_id read arrInstanceID[0] and throw.
      int[] IDBytes = new int[InstanceLen];

      for (int i = 0; i < InstanceLen; i++) {
         IDBytes[i] = daw2host[lenByteIdx + 1 + i];
      }

      INSTANCE_ID = calculate_instance_id(InstanceLen, IDBytes);
      // An ID of 0 never clears ACTIVE here, so once activated the switcher stays active until
      // other code resets it.
      if (INSTANCE_ID > 0) {
         ACTIVE = true;
         X7116A57C03D98905C.currentMode = ZentefenControllerExtension.mode.Plugin;
      }
      return true;
   }

   public static void set_locked_status(int[] msg) {
      if (msg[11] == 1) {
         LOCKED = true;
      } else {
         LOCKED = false;
         LOCKED_INSTANCE_ID = 0;
      }
   }

   /**
    * Rebuilds the base-128 ID, least significant byte first: {44, 2} gives 44 + 2*128 = 300. While
    * locked, the result also becomes the locked ID.
    */
   public static int calculate_instance_id(int lenInstanceID, int[] arrInstanceID) {    //called automatically by check_for_msg
      int newInstanceID = arrInstanceID[0];
      if (lenInstanceID > 1) {
         int factor = 1;
         for (int i = 1; i < lenInstanceID; i++) {
            factor *= 128;
            newInstanceID += arrInstanceID[i] * factor;
         }
      }
      if (LOCKED) {
         LOCKED_INSTANCE_ID = newInstanceID;
      }
      return newInstanceID;
   }
}
