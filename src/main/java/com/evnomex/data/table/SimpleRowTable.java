package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * Loads id, name and value rows into SimpleRow objects keyed by id for getRow. Only
 * addRowWithContext loads rows, and it skips row index 0.
 */
public class SimpleRowTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public SimpleRow getRow(int id)
	{
		return (SimpleRow)this.rows.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.rows.clear();
	}
	
	@Override
	protected void addRow(int index, String[] values)
	{
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		if (index > 0)
		{
			SimpleRow desc = new SimpleRow();
			
			// A row of fewer than three columns is still stored, under id 0 with a null name.
			if (values.length > 2)
			{
				desc.id = Integer.parseInt(values[0].trim());
				desc.name = values[1].trim();
				desc.value = Integer.parseInt(values[2].trim());
			}
			
			this.rows.put(desc.id, desc);
		}
	}
}
