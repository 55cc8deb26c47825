/*
 * Loads one integer per row from column 1. Entries are stored by the row's line number rather than
 * by any id in the file, so the first data row is entry 1.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class ConfigTable extends CsvLoader {

	public IndexMap entries;
	
	public ConfigTable()
	{
		this.entries = new IndexMap();
	}
	
	public ConfigEntry getEntry(int index)
	{
		return (ConfigEntry)this.entries.get(index);
	}
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			// A row with a single column is still stored, and its value stays 0.
			ConfigEntry entry = new ConfigEntry(this);
			//Value
			if(tokens.length > 1)
			{
				entry.value = Integer.parseInt(tokens[1]);
			}
			//Save
			this.entries.put(line, entry);
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		this.addRow(line, tokens);
		
	}

}
