package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the scenes of a track bank. */
public class SceneBank extends Bank<Scene>
{
   public SceneBank(String path, int size)
   {
      super(path, size, 0);
   }

   @Override
   protected Scene create(String path, int index)
   {
      Scene scene = new Scene(path);
      scene.bank = this;
      return scene;
   }

   public Scene getScene(int index)
   {
      return getItemAt(index);
   }

   public void launch(int index)
   {
      command("launch", index);
   }

   public void stop()
   {
      command("stop");
   }

   public void returnToArrangement()
   {
      command("returnToArrangement");
   }
}
