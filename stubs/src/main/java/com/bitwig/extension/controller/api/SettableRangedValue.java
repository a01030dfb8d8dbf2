package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.DoubleValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: a number DAW value (normalized 0..1, or beat time). */
public class SettableRangedValue extends Value<Double>
{
   private SettableStringValue displayedValue;

   public SettableRangedValue(String path, double initial)
   {
      super(path, initial);
   }

   /**
    * Unlike Bitwig, reads even values never marked interested.
    */
   public double get()
   {
      return value;
   }

   public void set(double v)
   {
      assign(v);
   }

   public void addValueObserver(DoubleValueChangedCallback callback)
   {
      listen(callback::valueChanged);
   }

   public SettableStringValue displayedValue()
   {
      if (displayedValue == null) displayedValue = new SettableStringValue(path + ".displayedValue", "");
      return displayedValue;
   }

   @Override
   protected Double parse(String text)
   {
      return Double.parseDouble(text);
   }
}
