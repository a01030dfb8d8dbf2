package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: an application action, invoked by its id. */
public class Action extends Node
{
   public Action(String path)
   {
      super(path);
   }

   public void invoke()
   {
      command("invoke");
   }
}
