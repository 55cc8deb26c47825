package com.evnomex.model;

/**
 * The player's display choices.
 */
public class UserSettings {
	public boolean sortByStatus = false;
}
