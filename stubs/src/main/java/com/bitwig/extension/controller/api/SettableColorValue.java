package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.ColorValueChangedCallback;
import standin.Value;

/** Stand-in for Bitwig's extension API: a colour, three channels 0..1 ("daw PATH R G B"). */
public class SettableColorValue extends Value<float[]>
{
   public SettableColorValue(String path)
   {
      super(path, new float[3]);
   }

   /**
    * Unlike Bitwig, reads even values never marked interested.
    */
   public float red()
   {
      return value[0];
   }

   public float green()
   {
      return value[1];
   }

   public float blue()
   {
      return value[2];
   }

   public void set(float red, float green, float blue)
   {
      assign(new float[] { red, green, blue });
   }

   public void addValueObserver(ColorValueChangedCallback callback)
   {
      listen(c -> callback.valueChanged(c[0], c[1], c[2]));
   }

   @Override
   protected String show(float[] c)
   {
      return c[0] + " " + c[1] + " " + c[2];
   }

   @Override
   protected float[] parse(String text)
   {
      String[] parts = text.split("\\s+");
      return new float[] { Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2]) };
   }
}
