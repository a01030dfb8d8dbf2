package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.BooleanValueChangedCallback;

/** Stand-in for Bitwig's extension API: a track, a device layer or a drum pad. */
public class Channel extends DeviceChain
{
   private final Parameter volume;
   private final Parameter pan;
   private final SettableBooleanValue mute;
   private final SettableBooleanValue solo;
   private final SettableBooleanValue exists;
   /**
    * Never derived from solo here; Bitwig sets it when other tracks are soloed.
    */
   private final SettableBooleanValue isMutedBySolo;
   private final SettableBooleanValue isSelectedInMixer;
   private final SettableStringValue name;
   private final SettableColorValue color;
   private final PlayingNoteArrayValue playingNotes;
   Bank<? extends Channel> bank;

   public Channel(String path)
   {
      super(path);
      volume = new Parameter(path + ".volume");
      pan = new Parameter(path + ".pan");
      mute = new SettableBooleanValue(path + ".mute");
      solo = new SettableBooleanValue(path + ".solo");
      exists = new SettableBooleanValue(path + ".exists");
      isMutedBySolo = new SettableBooleanValue(path + ".isMutedBySolo");
      isSelectedInMixer = new SettableBooleanValue(path + ".isSelectedInMixer");
      name = new SettableStringValue(path + ".name", "");
      color = new SettableColorValue(path + ".color");
      playingNotes = new PlayingNoteArrayValue(path + ".playingNotes");
   }

   public Parameter volume()
   {
      return volume;
   }

   public Parameter pan()
   {
      return pan;
   }

   public SettableBooleanValue mute()
   {
      return mute;
   }

   public SettableBooleanValue solo()
   {
      return solo;
   }

   public SettableBooleanValue exists()
   {
      return exists;
   }

   public SettableBooleanValue isMutedBySolo()
   {
      return isMutedBySolo;
   }

   public SettableStringValue name()
   {
      return name;
   }

   public SettableColorValue color()
   {
      return color;
   }

   public PlayingNoteArrayValue playingNotes()
   {
      return playingNotes;
   }

   public void addIsSelectedInMixerObserver(BooleanValueChangedCallback callback)
   {
      isSelectedInMixer.addValueObserver(callback);
   }

   public void selectInMixer()
   {
      command("selectInMixer");
      selectOnlyThis();
   }

   public void select()
   {
      command("select");
      selectOnlyThis();
   }

   /** The others of the bank lose the selection. */
   private void selectOnlyThis()
   {
      // Only channels the bank has handed out lose the flag; Bitwig drops the mixer selection of
      // every other track.
      if (bank != null)
         for (Channel channel : bank.items())
            channel.isSelectedInMixer.change(channel == this);
      isSelectedInMixer.change(true);
   }
}
