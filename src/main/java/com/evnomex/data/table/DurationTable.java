/*
 * Reads rows of id, name, level, days and icon into DurationEntry records. Each record is stored
 * by id and also kept in file order.
 */
package com.evnomex.data.table;

import core.util.IndexMap;
import java.util.ArrayList;

public class DurationTable extends CsvLoader{
	
    public IndexMap entries;
     public ArrayList list;
	public DurationTable()
	{
		this.entries = new IndexMap();
		this.list=new ArrayList();
	}
	
	public DurationEntry getEntry(int index)
	{
		return (DurationEntry)this.entries.get(index);
	}
	
	@Override
	protected void clearRows()
	{
		this.entries.clear();
		this.list.clear();
	}

	@Override
	protected void addRow(int line, String[] tokens) 
	{
		if(line > 0)
		{
			// Rows with fewer than five cells are skipped.
			if(tokens.length<5)
				return;
			// Column 3 is days times 86400, so 7 gives 604800 seconds. The int arithmetic
			// overflows above 24855 days.
			DurationEntry entry = new DurationEntry(this);
			if(tokens.length>0){
			//Id
			entry.id = Integer.parseInt(tokens[0]);
			//Name
			entry.name = tokens[1];
			//Level
			entry.level= Integer.parseInt(tokens[2]);
			//days to seconds
			entry.seconds = Integer.parseInt(tokens[3])*24*3600;

            //icon
            entry.icon = tokens[4];
			}
			//Save
			this.entries.put(entry.id, entry);
			// list keeps file order and duplicates, while entries is keyed by id.
			this.list.add(entry);
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		this.addRow(line, tokens);
		
	}
  
}
