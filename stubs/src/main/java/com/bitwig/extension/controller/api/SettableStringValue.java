package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.StringValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: a text DAW value. */
public class SettableStringValue extends Value<String>
{
   public SettableStringValue(String path, String initial)
   {
      super(path, initial);
   }

   /**
    * Unlike Bitwig, reads even values never marked interested.
    */
   public String get()
   {
      return value;
   }

   public void set(String v)
   {
      assign(v);
   }

   public void addValueObserver(StringValueChangedCallback callback)
   {
      listen(callback::valueChanged);
   }

   @Override
   protected String parse(String text)
   {
      return text;
   }
}
