package com.bitwig.extension.controller.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bitwig's extension API: the freely mappable user controls. */
public class UserControlBank
{
   private final List<Parameter> controls = new ArrayList<>();

   public UserControlBank(int count)
   {
      for (int i = 0; i < count; i++)
         controls.add(new Parameter("userControls[" + i + "]"));
   }

   public Parameter getControl(int index)
   {
      return controls.get(index);
   }
}
