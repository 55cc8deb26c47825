/*
 * Reads rows of id, name, hours and count into CooldownEntry records. Each record is stored by id
 * and also kept in file order.
 */
package com.evnomex.data.table;

import core.util.IndexMap;
import java.util.ArrayList;

public class CooldownTable extends CsvLoader{
	
    public IndexMap entries;
    public ArrayList list;
	public CooldownTable()
	{
		this.entries = new IndexMap();
		this.list=new ArrayList();
	}
	
	public CooldownEntry getEntry(int index)
	{
		return (CooldownEntry)this.entries.get(index);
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
			// Rows with fewer than four cells or a blank id are skipped instead of throwing.
			if(tokens.length<4 || tokens[0].trim().isEmpty())
			{
				return;
			}
			// Column 2 is hours times 3600, so 2 becomes 7200 seconds. The product is an int, so
			// hour counts above 596523 overflow.
			CooldownEntry entry = new CooldownEntry(this);
			if(tokens.length>0){
			//Id
			entry.id = Integer.parseInt(tokens[0]);
			//Name
			entry.name = tokens[1];
			//hours to seconds
			entry.seconds = Integer.parseInt(tokens[2])*60*60;
			
			entry.count= Integer.parseInt(tokens[3]);
			
            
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
