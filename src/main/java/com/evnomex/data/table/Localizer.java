package com.evnomex.data.table;

/**
 * Gives the game's text for a key; tables match their CSV headers and names against it.
 */
public interface Localizer {
	String getString(String key);

	String translate(String key);
}
