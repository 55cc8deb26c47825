/*
 * Reads hero rows into HeroEntry records stored by line number rather than by the id cell. Only
 * the first four cells are read, and any missing ones keep their defaults.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class HeroTable extends CsvLoader {

	public IndexMap entries;
	
	public HeroTable()
	{
		this.entries = new IndexMap();
	}
	
	public HeroEntry getEntry(int index)
	{
		return (HeroEntry)this.entries.get(index);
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
			// The loop visits only the cells present: column 0 is the id, 1 copper, 2 level and 3
			// reserve. A two-cell row therefore sets just id and copper, and cells after column 3
			// are ignored.
			HeroEntry entry = new HeroEntry(this);
			//ID
			for(int i = 0; i < tokens.length; i++)
			{
				if(i == 0)
				{					
					entry.id = tokens[i];
				}
				else if(1 == i)
				{
					entry.resources.copper = Integer.parseInt(tokens[i]);
				}
				else if(2 == i)
				{
					entry.level = Integer.parseInt(tokens[i]);
				}
				else if(3 == i)
				{
					entry.resources.reserve = Integer.parseInt(tokens[i]);
				}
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
