package com.bitwig.extension.controller.api;

import standin.Node;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bitwig's extension API: the remote control pages of a device, one shown at a time. */
public class CursorRemoteControlsPage extends Node
{
   private final SettableStringValue name;
   private final SettableIntegerValue selectedPageIndex;
   private final SettableIntegerValue pageCount;
   private final StringArrayValue pageNames;
   private final List<RemoteControl> controls = new ArrayList<>();

   public CursorRemoteControlsPage(String path)
   {
      super(path);
      name = new SettableStringValue(path + ".name", "");
      selectedPageIndex = new SettableIntegerValue(path + ".selectedPageIndex", 0);
      pageCount = new SettableIntegerValue(path + ".pageCount", 0);
      pageNames = new StringArrayValue(path + ".pageNames");
      pageNames.addValueObserver(names -> pageCount.change(names.length));
   }

   public SettableStringValue getName()
   {
      return name;
   }

   public SettableIntegerValue selectedPageIndex()
   {
      return selectedPageIndex;
   }

   public SettableIntegerValue pageCount()
   {
      return pageCount;
   }

   public StringArrayValue pageNames()
   {
      return pageNames;
   }

   public RemoteControl getParameter(int index)
   {
      while (controls.size() <= index)
         controls.add(new RemoteControl(path + "[" + controls.size() + "]"));
      return controls.get(index);
   }

   public void selectPreviousPage(boolean shouldCycle)
   {
      int index = selectedPageIndex.get() - 1;
      if (index < 0) index = shouldCycle ? pageCount.get() - 1 : 0;
      selectedPageIndex.set(Math.max(0, index));
   }

   public void selectNextPage(boolean shouldCycle)
   {
      int index = selectedPageIndex.get() + 1;
      if (index >= pageCount.get()) index = shouldCycle ? 0 : Math.max(0, pageCount.get() - 1);
      selectedPageIndex.set(index);
   }

   public void createPresetPage()
   {
      command("createPresetPage");
   }
}
