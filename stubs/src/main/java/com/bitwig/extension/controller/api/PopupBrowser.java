package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the DAW's one pop-up browser. */
public class PopupBrowser extends Node
{
   static final SettableBooleanValue OPEN = new SettableBooleanValue("browser.exists");
   private final SettableIntegerValue selectedContentTypeIndex = new SettableIntegerValue("browser.selectedContentTypeIndex", 0);

   public PopupBrowser()
   {
      super("browser");
   }

   public SettableBooleanValue exists()
   {
      return OPEN;
   }

   public SettableIntegerValue selectedContentTypeIndex()
   {
      return selectedContentTypeIndex;
   }

   public void selectPreviousFile()
   {
      command("selectPreviousFile");
   }

   public void selectNextFile()
   {
      command("selectNextFile");
   }

   public void commit()
   {
      command("commit");
      OPEN.change(false);
   }

   public void cancel()
   {
      command("cancel");
      OPEN.change(false);
   }
}
