package com.bitwig.extension.api;

/** Stand-in for Bitwig's extension API: the platforms the host runs on. */
public enum PlatformType
{
   WINDOWS, MAC, LINUX
}
