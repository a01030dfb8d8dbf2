package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: a place where browsing inserts a device. */
public class InsertionPoint extends Node
{
   public InsertionPoint(String path)
   {
      super(path);
   }

   /** Opens the pop-up browser to insert here. */
   public void browse()
   {
      command("browse");
      PopupBrowser.OPEN.change(true);
   }
}
