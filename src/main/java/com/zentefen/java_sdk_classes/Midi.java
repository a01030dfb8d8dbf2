/*
 * Subclasses MidiSender and adds no members, so it keeps the default public constructor.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.MidiSender;

public class Midi extends MidiSender {

}
