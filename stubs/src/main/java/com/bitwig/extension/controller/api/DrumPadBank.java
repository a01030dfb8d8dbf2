package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the pads of a drum machine, first shown from note 36. */
public class DrumPadBank extends Bank<DrumPad>
{
   public DrumPadBank(String path, int size)
   {
      super(path, size, 36);
   }

   @Override
   protected DrumPad create(String path, int index)
   {
      DrumPad item = new DrumPad(path);
      item.bank = this;
      return item;
   }
}
