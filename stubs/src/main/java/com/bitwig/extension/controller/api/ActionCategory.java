package com.bitwig.extension.controller.api;

/** Stand-in for Bitwig's extension API: a group of actions; the code only keeps the list. */
public class ActionCategory
{
}
