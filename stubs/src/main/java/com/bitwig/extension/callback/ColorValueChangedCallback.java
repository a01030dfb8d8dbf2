package com.bitwig.extension.callback;

/** Stand-in for Bitwig's extension API: the callback type that the code's lambdas target. */
@FunctionalInterface
public interface ColorValueChangedCallback
{
   void valueChanged(float red, float green, float blue);
}
