/*
 * Reads rows of id, name, level and icon into GroupEntry records stored by id. All parsing happens
 * in addRowWithContext, and addRow does nothing, so rows only load through the context path.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class GroupTable extends CsvLoader{
	
    public IndexMap entries;
     
	public GroupTable()
	{
		this.entries = new IndexMap();
		
	}
	
	public GroupEntry getEntry(int index)
	{
		return (GroupEntry)this.entries.get(index);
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
			GroupEntry entry = new GroupEntry();
			// A row with fewer than four cells is still stored, with id 0 and default values,
			// under key 0.
			if(tokens.length>3){
			//Id
			entry.id = Integer.parseInt(tokens[0].trim());
			//Name
			entry.name = tokens[1].trim();
			//Level
			entry.level= Integer.parseInt(tokens[2].trim());

            //icon
            entry.icon = tokens[3].trim();
			}
			//Save
			this.entries.put(entry.id, entry);
			
		}
		
	}

}
