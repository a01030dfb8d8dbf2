package com.bitwig.extension.controller.api;

import com.bitwig.extension.callback.DirectParameterValueChangedCallback;
import com.bitwig.extension.callback.StringArrayValueChangedCallback;
import standin.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for Bitwig's extension API: a device on a track. */
public class Device extends Node
{
   private final SettableStringValue name;
   private final SettableStringValue presetName;
   private final SettableBooleanValue exists;
   private final SettableBooleanValue isPlugin;
   private final SettableBooleanValue hasLayers;
   private final SettableBooleanValue hasDrumPads;
   private final SettableBooleanValue isWindowOpen;
   private final SettableBooleanValue isRemoteControlsSectionVisible;
   private final SettableBooleanValue isExpanded;
   private final SettableIntegerValue position;
   private final StringArrayValue directParameterIds;
   private final DirectParameters directParameters;

   /**
    * The values of the device's parameters by id: "daw PATH.directParameters ID VALUE" moves one
    * as the DAW's user would.
    */
   static class DirectParameters extends Node
   {
      final List<DirectParameterValueChangedCallback> observers = new ArrayList<>();

      DirectParameters(String path)
      {
         super(path);
      }

      void change(String id, double value)
      {
         for (DirectParameterValueChangedCallback o : observers)
            o.valueChanged(id, value);
      }

      @Override
      public void fromUser(String text)
      {
         String[] parts = text.trim().split("\\s+");
         change(parts[0], Double.parseDouble(parts[1]));
      }
   }

   public Device(String path)
   {
      super(path);
      name = new SettableStringValue(path + ".name", "");
      presetName = new SettableStringValue(path + ".presetName", "");
      exists = new SettableBooleanValue(path + ".exists");
      isPlugin = new SettableBooleanValue(path + ".isPlugin");
      hasLayers = new SettableBooleanValue(path + ".hasLayers");
      hasDrumPads = new SettableBooleanValue(path + ".hasDrumPads");
      isWindowOpen = new SettableBooleanValue(path + ".isWindowOpen");
      isRemoteControlsSectionVisible = new SettableBooleanValue(path + ".isRemoteControlsSectionVisible");
      isExpanded = new SettableBooleanValue(path + ".isExpanded");
      position = new SettableIntegerValue(path + ".position", 0);
      directParameterIds = new StringArrayValue(path + ".directParameterIds");
      directParameters = new DirectParameters(path + ".directParameters");
   }

   public SettableStringValue name()
   {
      return name;
   }

   public SettableStringValue presetName()
   {
      return presetName;
   }

   public SettableBooleanValue exists()
   {
      return exists;
   }

   public SettableBooleanValue isPlugin()
   {
      return isPlugin;
   }

   public SettableBooleanValue hasLayers()
   {
      return hasLayers;
   }

   public SettableBooleanValue hasDrumPads()
   {
      return hasDrumPads;
   }

   public SettableBooleanValue isWindowOpen()
   {
      return isWindowOpen;
   }

   public SettableBooleanValue isRemoteControlsSectionVisible()
   {
      return isRemoteControlsSectionVisible;
   }

   public SettableBooleanValue isExpanded()
   {
      return isExpanded;
   }

   public SettableIntegerValue position()
   {
      return position;
   }

   public DeviceChain deviceChain()
   {
      return new DeviceChain(path + ".deviceChain");
   }

   public InsertionPoint replaceDeviceInsertionPoint()
   {
      return new InsertionPoint(path + ".replaceDeviceInsertionPoint");
   }

   public DeviceSlot getCursorSlot()
   {
      return new DeviceSlot(path + ".cursorSlot");
   }

   public DrumPadBank createDrumPadBank(int numPads)
   {
      return new DrumPadBank(path + ".drumPadBank", numPads);
   }

   public DeviceLayerBank createLayerBank(int numChannels)
   {
      return new DeviceLayerBank(path + ".layerBank", numChannels);
   }

   /**
    * parameterCount is ignored here; in Bitwig it sets how many controls a page has.
    */
   public CursorRemoteControlsPage createCursorRemoteControlsPage(int parameterCount)
   {
      return new CursorRemoteControlsPage(path + ".remoteControls");
   }

   /**
    * parameterCount and filterExpression are ignored here; Bitwig uses the filter to choose the
    * pages.
    */
   public CursorRemoteControlsPage createCursorRemoteControlsPage(String name, int parameterCount, String filterExpression)
   {
      return new CursorRemoteControlsPage(path + ".remoteControls(" + name + ")");
   }

   public SpecificBitwigDevice createSpecificBitwigDevice(UUID deviceId)
   {
      return new SpecificBitwigDevice(path + ".bitwig(" + deviceId + ")");
   }

   public SpecificPluginDevice createSpecificVst3Device(String deviceId)
   {
      return new SpecificPluginDevice(path + ".vst3(" + deviceId + ")");
   }

   public SpecificPluginDevice createSpecificVst2Device(int deviceId)
   {
      return new SpecificPluginDevice(path + ".vst2(" + deviceId + ")");
   }

   public void addDirectParameterIdObserver(StringArrayValueChangedCallback callback)
   {
      directParameterIds.addValueObserver(callback);
   }

   public void addDirectParameterNormalizedValueObserver(DirectParameterValueChangedCallback callback)
   {
      directParameters.observers.add(callback);
   }

   /** Sets a parameter by id to value / resolution; the DAW reports the new value back. */
   public void setDirectParameterValueNormalized(String id, Number value, Number resolution)
   {
      command("setDirectParameterValueNormalized", id, value, resolution);
      directParameters.change(id, value.doubleValue() / resolution.doubleValue());
   }
}
