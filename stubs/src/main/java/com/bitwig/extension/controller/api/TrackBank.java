/*
 * Each track this bank makes gets the scene count and the bank as owner.
 */
package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a window of tracks, with its scenes. */
public class TrackBank extends Bank<Track>
{
   private final int numScenes;
   private final SceneBank sceneBank;

   public TrackBank(String path, int numTracks, int numScenes)
   {
      super(path, numTracks, 0);
      this.numScenes = numScenes;
      sceneBank = new SceneBank(path + ".sceneBank", numScenes);
   }

   @Override
   protected Track create(String path, int index)
   {
      Track item = new Track(path, numScenes);
      item.bank = this;
      return item;
   }

   public SceneBank sceneBank()
   {
      return sceneBank;
   }
}
