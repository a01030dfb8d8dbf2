package com.bitwig.extension.controller.api;

import standin.Node;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Bitwig's extension API: a bank hands out its items by index (item i has the path
 * "bank[i]") and pages through the DAW's content by its scroll position.
 */
public abstract class Bank<T> extends Node
{
   private final List<T> items = new ArrayList<>();
   private final int size;
   private final SettableIntegerValue scrollPosition;
   private final SettableIntegerValue itemCount;

   protected Bank(String path, int size, int firstPosition)
   {
      super(path);
      this.size = size;
      scrollPosition = new SettableIntegerValue(path + ".scrollPosition", firstPosition);
      itemCount = new SettableIntegerValue(path + ".itemCount", 0);
   }

   protected abstract T create(String path, int index);

   public T getItemAt(int index)
   {
      while (items.size() <= index)
         items.add(create(path + "[" + items.size() + "]", items.size()));
      return items.get(index);
   }

   @Override
   public void item(int index)
   {
      getItemAt(index);
   }

   protected List<T> items()
   {
      return items;
   }

   public SettableIntegerValue scrollPosition()
   {
      return scrollPosition;
   }

   public SettableIntegerValue itemCount()
   {
      return itemCount;
   }

   public void scrollPageForwards()
   {
      scrollPosition.set(scrollPosition.get() + size);
   }

   public void scrollPageBackwards()
   {
      scrollPosition.set(Math.max(0, scrollPosition.get() - size));
   }
}
