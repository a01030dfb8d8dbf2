package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.StringArrayValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: a list of names; the DAW's user gives it comma-separated. */
public class StringArrayValue extends Value<String[]>
{
   public StringArrayValue(String path)
   {
      super(path, new String[0]);
   }

   public String[] get()
   {
      return value;
   }

   public void addValueObserver(StringArrayValueChangedCallback callback)
   {
      listen(callback::valueChanged);
   }

   @Override
   protected String[] parse(String text)
   {
      return text.isEmpty() ? new String[0] : text.split(",");
   }
}
