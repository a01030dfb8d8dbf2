package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: the master track. */
public class MasterTrack extends Track
{
   public MasterTrack(int numScenes)
   {
      super("masterTrack", numScenes);
   }
}
