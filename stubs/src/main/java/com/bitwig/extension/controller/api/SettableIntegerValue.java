package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.IntegerValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: an integer DAW value. */
public class SettableIntegerValue extends Value<Integer>
{
   public SettableIntegerValue(String path, int initial)
   {
      super(path, initial);
   }

   /**
    * Unlike Bitwig, reads even values never marked interested.
    */
   public int get()
   {
      return value;
   }

   public void set(int v)
   {
      assign(v);
   }

   public void addValueObserver(IntegerValueChangedCallback callback)
   {
      listen(callback::valueChanged);
   }

   @Override
   protected Integer parse(String text)
   {
      return Integer.parseInt(text);
   }
}
