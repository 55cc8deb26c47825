package com.dataeye;

/**
 * Kinds of stored event rows; val() is the text in the type column, or for EventDebug the event id.
 */
public enum EventType {
	EventCount("1"), Level("2"), EventDebug("_dc_debug");

	private final String value;

	EventType(String value) {
		this.value = value;
	}

	public String val() {
		return value;
	}
}
