package com.bitwig.extension.controller.api;

import java.util.Arrays;

/** Stand-in for Bitwig's extension API: a DAW value that takes one of a set of names. */
public class SettableEnumValue extends SettableStringValue
{
   private final String[] options;

   public SettableEnumValue(String path, String[] options, String initial)
   {
      super(path, initial);
      this.options = options;
   }

   @Override
   protected String parse(String text)
   {
      if (options != null && !Arrays.asList(options).contains(text))
         throw new IllegalArgumentException(path + " takes one of " + Arrays.toString(options));
      return text;
   }
}
