package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: which device a cursor device follows. */
public enum CursorDeviceFollowMode
{
   FOLLOW_SELECTION, FIRST_INSTRUMENT
}
