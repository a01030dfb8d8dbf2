package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a parameter; its value is addressed by the parameter's path. */
public class Parameter
{
   public final String path;
   private final SettableRangedValue value;
   private SettableStringValue name;
   private SettableBooleanValue exists;

   public Parameter(String path)
   {
      this.path = path;
      value = new SettableRangedValue(path, 0);
   }

   public SettableRangedValue value()
   {
      return value;
   }

   public SettableStringValue displayedValue()
   {
      return value.displayedValue();
   }

   public SettableStringValue name()
   {
      if (name == null) name = new SettableStringValue(path + ".name", "");
      return name;
   }

   public SettableBooleanValue exists()
   {
      if (exists == null) exists = new SettableBooleanValue(path + ".exists");
      return exists;
   }

   /**
    * Empty here; in Bitwig a value must be marked interested before get() may read it.
    */
   public void markInterested()
   {
   }

   public void setIndication(boolean shouldIndicate)
   {
   }
}
