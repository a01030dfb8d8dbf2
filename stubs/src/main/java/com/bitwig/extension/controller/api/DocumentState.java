package com.bitwig.extension.controller.api;

import standin.Node;

/**
 * Stand-in for Bitwig's extension API: the settings that the project document keeps; a setting's
 * path is its label with '_' for spaces, such as "documentState.Clip_Record_Mode".
 */
public class DocumentState extends Node
{
   public DocumentState()
   {
      super("documentState");
   }

   /**
    * The category is ignored here; Bitwig groups the setting under it.
    */
   public SettableEnumValue getEnumSetting(String label, String category, String[] options, String initialValue)
   {
      return new SettableEnumValue(path + "." + label.replace(' ', '_'), options, initialValue);
   }
}
