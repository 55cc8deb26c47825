/*
 * Loads id, name and value rows into IndexedRow objects, kept in read order in list and by id in
 * the byId HashMap. getEntry returns null for an unknown id.
 */
package com.evnomex.data.table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class IndexedTable extends CsvLoader
{
	public ArrayList list = new ArrayList();
	public Map byId = new HashMap();
	
	public IndexedRow getEntry(int i)
	{
		if (this.byId.containsKey(i))
		{
			return (IndexedRow)this.byId.get(i);
		}
		else
		{
			return null;
		}
	}
	
	@Override
	protected void clearRows()
	{
		this.list.clear();
		this.byId.clear();
	}

	@Override
	protected void addRow(int index, String[] values)
	{
		//Do Nothing
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		if (index > 0)
		{
			IndexedRow entry = new IndexedRow();
			
			// Columns are not trimmed here, so a padded number such as " 5" throws
			// NumberFormatException. A row of fewer than three columns is stored under id 0.
			if (values.length > 2)
			{
				entry.id = Integer.parseInt(values[0]);
				entry.name = values[1];
				entry.value = Integer.parseInt(values[2]);
			}
			
			// A repeated id replaces the earlier row in byId, while list keeps both.
			byId.put(entry.id, entry);
			list.add(entry);
		}
	}
}
