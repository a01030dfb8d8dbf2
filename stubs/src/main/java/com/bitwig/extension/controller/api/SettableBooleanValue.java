package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.BooleanValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: a boolean DAW value. */
public class SettableBooleanValue extends Value<Boolean>
{
   public SettableBooleanValue(String path)
   {
      super(path, false);
   }

   /**
    * Unlike Bitwig, reads even values never marked interested.
    */
   public boolean get()
   {
      return value;
   }

   public void set(boolean v)
   {
      assign(v);
   }

   public void toggle()
   {
      assign(!value);
   }

   public void addValueObserver(BooleanValueChangedCallback callback)
   {
      listen(callback::valueChanged);
   }

   @Override
   protected Boolean parse(String text)
   {
      return Boolean.parseBoolean(text);
   }
}
