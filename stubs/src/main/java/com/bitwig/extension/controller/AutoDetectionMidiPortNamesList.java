package com.bitwig.extension.controller;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Bitwig's extension API: the port names by which the host detects a device. */
public class AutoDetectionMidiPortNamesList
{
   private final List<String[][]> names = new ArrayList<>();

   public void add(String[] inputNames, String[] outputNames)
   {
      names.add(new String[][] { inputNames, outputNames });
   }

   /** Each entry holds the input names in row 0 and the output names in row 1. */
   public List<String[][]> getPortNames()
   {
      return names;
   }
}
