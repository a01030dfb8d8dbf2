package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.BooleanValueChangedCallback;

/** Stand-in for Bitwig's extension API: a scene (a row of clip slots). */
public class Scene extends ClipLauncherSlotOrScene
{
   private final SettableBooleanValue isSelectedInEditor;
   private final SettableIntegerValue clipCount;
   private final SettableColorValue color;
   SceneBank bank;

   public Scene(String path)
   {
      super(path);
      isSelectedInEditor = new SettableBooleanValue(path + ".isSelectedInEditor");
      clipCount = new SettableIntegerValue(path + ".clipCount", 0);
      color = new SettableColorValue(path + ".color");
   }

   public void addIsSelectedInEditorObserver(BooleanValueChangedCallback callback)
   {
      isSelectedInEditor.addValueObserver(callback);
   }

   public SettableIntegerValue clipCount()
   {
      return clipCount;
   }

   public SettableColorValue color()
   {
      return color;
   }

   public void selectInEditor()
   {
      command("selectInEditor");
      for (Scene scene : bank.items())
         scene.isSelectedInEditor.change(scene == this);
   }
}
