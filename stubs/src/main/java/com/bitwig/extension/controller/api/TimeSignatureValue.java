package com.bitwig.extension.controller.api;

import standin.Node;

/** Stand-in for Bitwig's extension API: the time signature, 4/4 in a new project. */
public class TimeSignatureValue extends Node
{
   private final SettableIntegerValue numerator;

   public TimeSignatureValue(String path)
   {
      super(path);
      numerator = new SettableIntegerValue(path + ".numerator", 4);
   }

   public SettableIntegerValue numerator()
   {
      return numerator;
   }
}
