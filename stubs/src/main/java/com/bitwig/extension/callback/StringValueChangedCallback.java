package com.bitwig.extension.callback;

/** Stand-in for Bitwig's extension API: the callback type that the code's lambdas target. */
@FunctionalInterface
public interface StringValueChangedCallback
{
   void valueChanged(String newValue);
}
