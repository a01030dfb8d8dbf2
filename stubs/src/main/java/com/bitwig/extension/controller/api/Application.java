package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the application, its panels and actions. */
public class Application extends Node
{
   /**
    * Starts as ARRANGE here; Bitwig reports the window's actual layout.
    */
   private final SettableStringValue panelLayout = new SettableStringValue("application.panelLayout", "ARRANGE");
   private final SettableEnumValue recordQuantizationGrid = new SettableEnumValue("application.recordQuantizationGrid",
      new String[] { "OFF", "1/32", "1/16", "1/8", "1/4" }, "OFF");

   public Application()
   {
      super("application");
   }

   public SettableStringValue panelLayout()
   {
      return panelLayout;
   }

   public SettableEnumValue recordQuantizationGrid()
   {
      return recordQuantizationGrid;
   }

   public void setPanelLayout(String layout)
   {
      panelLayout.set(layout);
   }

   /** The stand-in lists no categories or actions; getAction finds any action by its id. */
   public ActionCategory[] getActionCategories()
   {
      return new ActionCategory[0];
   }

   public Action[] getActions()
   {
      return new Action[0];
   }

   public Action getAction(String id)
   {
      return new Action("actions[" + id + "]");
   }

   public void undo()
   {
      command("undo");
   }

   public void redo()
   {
      command("redo");
   }

   public void toggleMixer()
   {
      command("toggleMixer");
   }

   public void toggleDevices()
   {
      command("toggleDevices");
   }

   /**
    * Only records the call; unlike Bitwig, no new track appears in any bank.
    */
   public void createInstrumentTrack(int position)
   {
      command("createInstrumentTrack", position);
   }
}
