/*
 * Loads id, name, description and icon rows into StringRow objects keyed by id for getString.
 * addRow ignores its input, and row index 0 is skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class MessageTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public StringRow getString(int id)
	{
		return (StringRow)this.rows.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.rows.clear();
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
			StringRow desc = new StringRow();
			
			// All four columns are trimmed. A row of fewer than four columns still goes in, under
			// id 0.
			if (values.length > 3)
			{
				desc.id = Integer.parseInt(values[0].trim());
				desc.name = values[1].trim();
				desc.description = values[2].trim();
				desc.icon = values[3].trim();
			}
			
			this.rows.put(desc.id, desc);
		}
	}
}
