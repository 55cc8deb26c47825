/*
 * Holds one integer value from a config row, plus a link to its owning ConfigTable.
 */
package com.evnomex.data.table;

public class ConfigEntry {

	public int value;
	
	final ConfigTable table;
	
	public ConfigEntry(ConfigTable table)
	{
		this.table = table;
	}
}
