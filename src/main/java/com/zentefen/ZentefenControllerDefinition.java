/*
 * Describes the controller to the Bitwig extension API and builds its runtime instance. All
 * identity, version and port data are copied once into static fields from ZentefenController. The
 * host reads the getters, then calls listAutoDetectionMidiPortNames with its platform and
 * createInstance to obtain an X71198B79E3D6A5252 bound to this definition and the host.
 */
package com.zentefen;

import com.bitwig.extension.api.PlatformType;
import com.bitwig.extension.controller.AutoDetectionMidiPortNamesList;
import com.bitwig.extension.controller.ControllerExtensionDefinition;
import com.bitwig.extension.controller.api.ControllerHost;

import java.util.UUID;

public class ZentefenControllerDefinition extends ControllerExtensionDefinition
{	
	static String controllerName = ZentefenController.name;
	static String GUID = ZentefenController.UUID;	
	static String version = ZentefenController.version;	
	static int apiVersion = ZentefenController.apiVersion;
	static String manufacturer = ZentefenController.manufacturer;
	static String controllerHelpFilePath = ZentefenController.helpFilePath;
	
	/**
	 * Index 0 is the input count and index 1 the output count; each list passed to list.add must
	 * have that many names.
	 */
	static int midiInputs = ZentefenController.defineMidiPorts[0];
	static int midiOutputs = ZentefenController.defineMidiPorts[1];
	static String[] windowsMidiInPorts = ZentefenController.windowsMidiPorts[0];
	static String[] windowsMidiOutPorts = ZentefenController.windowsMidiPorts[1];
	static String[] macMidiInPorts = ZentefenController.macMidiPorts[0];
	static String[] macMidiOutPorts = ZentefenController.macMidiPorts[1];
	static String[] linuxMidiInPorts = ZentefenController.linuxMidiPorts[0];
	static String[] linuxMidiOutPorts = ZentefenController.linuxMidiPorts[1];
	/**
	 * Parsed once when the class loads, so getId returns the same object on every call.
	 */
	private static final UUID DRIVER_ID = UUID.fromString(GUID);

	public ZentefenControllerDefinition()
	{
	}
	
	@Override
	public String getName()
	{
		return controllerName;
	}

	@Override
	public String getAuthor()
	{
		return "Jordan Avery (Zentefen)";
	}

	@Override
	public String getVersion()
	{
		return version;
	}

	@Override
	public UUID getId()
	{
		return DRIVER_ID;
	}
	
	public String getHelpFilePath() {
		return controllerHelpFilePath;
	}
	
	@Override
	public String getHardwareVendor()
	{
		return manufacturer;
	}

	@Override
	public String getHardwareModel()
	{
		// Returns the same name as getName.
		return controllerName;
	}

	@Override
	public int getRequiredAPIVersion()
	{
		return apiVersion;
	}

	@Override
	public int getNumMidiInPorts()
	{
		return midiInputs;
	}

	@Override
	public int getNumMidiOutPorts()
	{
		return midiOutputs;
	}

	/**
	 * Each branch adds one pair of input and output name lists for that platform; any other
	 * platform adds nothing, so the ports are not auto-detected there.
	 */
	@Override
	public void listAutoDetectionMidiPortNames(final AutoDetectionMidiPortNamesList list, final PlatformType platformType)
	{
		if (platformType == PlatformType.WINDOWS)
		{
			list.add(
					windowsMidiInPorts,
					windowsMidiOutPorts);
		}
		else if (platformType == PlatformType.MAC)
		{
			list.add(
					macMidiInPorts,
					macMidiOutPorts);
		}
		else if (platformType == PlatformType.LINUX)
		{
			list.add(
					linuxMidiInPorts,
					linuxMidiOutPorts);
		}
	}


	@Override
	public X71198B79E3D6A5252 createInstance(final ControllerHost host)
	{
		// Builds a new instance on every call, passing this definition and the host.
		return new X71198B79E3D6A5252(this, host);
	}
		
}
