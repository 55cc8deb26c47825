/*
 * Reads rows of id and level into SkillEntry records stored by the trimmed id in column 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class SkillTable extends CsvLoader {
	
	public IndexMap entries;
	
	public SkillTable()
	{
		this.entries = new IndexMap();
	}
	
	public SkillEntry getEntry(int index)
	{
		return (SkillEntry)this.entries.get(index);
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
			// Column 0 must parse as an int, so a blank or text id throws NumberFormatException.
			SkillEntry entry = new SkillEntry(this);
			
			//ID
			int key = Integer.parseInt(tokens[0].trim());
			//Level
			if(tokens.length > 1) {
                // A row with only an id is still stored, with level left at its default.
                entry.level = Integer.parseInt(tokens[1].trim());
             }
			//Save
			this.entries.put(key, entry);
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		this.addRow(line, tokens);
		
	}



}
