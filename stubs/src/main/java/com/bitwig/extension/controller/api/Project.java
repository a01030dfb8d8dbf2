package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the open project; "daw project.exists false" closes it. */
public class Project extends Node
{
   private final SettableBooleanValue exists = new SettableBooleanValue("project.exists");

   public Project()
   {
      super("project");
      exists.change(true);
   }

   public SettableBooleanValue exists()
   {
      return exists;
   }
}
