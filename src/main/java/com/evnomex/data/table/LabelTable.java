/*
 * Loads id, name and value rows into LabelRow objects keyed by id for getLabel. Only
 * addRowWithContext loads rows, and it skips row index 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class LabelTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public LabelRow getLabel(int id)
	{
		return (LabelRow)this.rows.get(id);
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
			LabelRow desc = new LabelRow();
			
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
