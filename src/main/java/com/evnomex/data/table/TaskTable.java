/*
 * Reads task rows into TaskEntry records stored by the id in column 0, with column 3 turned into a
 * list of Notice objects. Each list entry goes through parseCost, which splits it on full-width
 * commas. parseCost then looks up the item id in the shared ConfigTables item data and copies its
 * icon, read and level fields. That item data must therefore hold each listed id while this table
 * loads.
 */
package com.evnomex.data.table;

import core.util.IndexMap;
import com.evnomex.data.BitmapCache;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.Notice;
import java.util.ArrayList;

public class TaskTable extends CsvLoader {

	public IndexMap entries;
	
	public TaskTable()
	{
		this.entries = new IndexMap();
	}
	
	public TaskEntry getEntry(int index)
	{
		return (TaskEntry)this.entries.get(index);
	}

	/**
	 * Field 2 sets kind here, where the AllianceMapTable version sets count. For example,
	 * "name，7，2" gives id 7 and kind 2, and the looked-up item also supplies level.
	 */
	public Notice parseCost(String string)
	{
		Notice cost = new Notice();
		
		int index = 0;		
		int pos = 0;
		while(string != null)
		{
			// fields are separated by full-width commas
			pos = string.indexOf('\uFF0C');
			String sub = null;
			if(pos != -1)
				sub = string.substring(0, pos);
			else if(pos==-1)
				sub = string.substring(0);
			switch(index)
			{
			case 0: cost.name = sub;break;
			case 1: cost.id = Integer.parseInt(sub);break;
			case 2: cost.kind = Integer.parseInt(sub);break;
			}
			
			if(pos != -1)
				string = string.substring(pos + 1);
			else if(pos == -1)
				string = null;
			index++;
		}
		
		ConfigTables tables = null;
		tables = ConfigTables.getInstance();
		int id=cost.id;
		ItemInfo item=tables.getItemsAttribute(false).getItem(id);
		
		cost.text=BitmapCache.baseName(item.iconPath);
		cost.url=item.iconUrl;
		cost.read = item.reads;
		cost.level=item.level;
		return cost;
	}
	
	
	/**
	 * Cuts the string at ASCII ';', not the full-width semicolon AllianceMapTable uses. Every
	 * entry, the last included, must end in ';': without it indexOf returns -1 and substring
	 * throws. An empty string gives an empty list.
	 */
	public ArrayList parseItems(String string) 
	{
		ArrayList resources = new ArrayList();
		
		int count = 0;
		while(!string.equals(""))
		{
			int pos = string.indexOf(';');
			resources.add(this.parseCost(string.substring(0, pos)));
			string = string.substring(pos + 1);
			  
			count++;
		}
		
		return resources;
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
			// All nine columns are required, and every numeric cell must parse, or the row throws.
			TaskEntry entry = new TaskEntry(this);
			//ID
			int key = Integer.parseInt(tokens[0]);
			entry.id = key;					
			//Name
			entry.name = tokens[1];
			//Level
			entry.level = Integer.parseInt(tokens[2]);
			//Items
			String cost = tokens[3];
			// Only null is skipped here. An empty cell reaches parseItems and yields an empty
			// list.
			if(cost!=null)
			{
				entry.items = this.parseItems(cost);
			}
			//Cost
			entry.cost = Integer.parseInt(tokens[4]);
			//Time
			entry.time = Integer.parseInt(tokens[5]);
			//Power
			entry.power = Integer.parseInt(tokens[6]);
			//Icon
			entry.icon = tokens[7];
			//Sort
			entry.sort = Integer.parseInt(tokens[8]);
			//Save
			this.entries.put(key, entry); 
		}
	}

	@Override
	protected void addRowWithContext(int line, String[] tokens, Localizer localizer) {
		this.addRow(line, tokens);
		
	}

	/**
	 * Returns the count held in the entries map's size field.
	 */
	public int count() {
		
		return this.entries.size;
	}

}
