/*
 * Reads rows of id, name and level into LevelEntry records stored by id. Parsing happens only in
 * addRowWithContext, since addRow is empty.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class LevelTable extends CsvLoader{
	
    public IndexMap entries;
     
	public LevelTable()
	{
		this.entries = new IndexMap();
		
	}
	
	public LevelEntry getEntry(int index)
	{
		return (LevelEntry)this.entries.get(index);
	}
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
		
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		if(line > 0)
		{
			LevelEntry entry = new LevelEntry();
			// A row with fewer than three cells is still stored, under key 0 with default values.
			// Each cell is trimmed before use.
			if(tokens.length>2){
			//Id
			entry.id = Integer.parseInt(tokens[0].trim());
			//Name
			entry.name = tokens[1].trim();
			//Level
			entry.level= Integer.parseInt(tokens[2].trim());
			}
			//Save
			this.entries.put(entry.id, entry);
			
		}
		
	}

}
