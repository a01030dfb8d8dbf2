package com.bitwig.extension;

import java.util.UUID;

/**
 * Stand-in for Bitwig's extension API: the type by which the host finds extensions
 * (META-INF/services/com.bitwig.extension.ExtensionDefinition) and reads what they are.
 */
public abstract class ExtensionDefinition
{
   public abstract String getName();

   public abstract String getAuthor();

   public abstract String getVersion();

   public abstract UUID getId();

   public abstract String getHardwareVendor();

   public abstract String getHardwareModel();

   public abstract int getRequiredAPIVersion();
}
