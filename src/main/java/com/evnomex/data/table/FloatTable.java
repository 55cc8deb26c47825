/*
 * Loads five-column rows into FloatRow objects kept in two views: rows maps each id to its row for
 * getFloatRow, and list keeps read order for getFloatAt. clearRows empties both together. Only
 * addRowWithContext fills them, skipping row index 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

import java.util.ArrayList;

public class FloatTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	public ArrayList list = new ArrayList();
	
	public FloatRow getFloatRow(int id)
	{
		return (FloatRow)this.rows.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.rows.clear();
		this.list.clear();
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
			FloatRow desc = new FloatRow();
			
			// A row of four columns or fewer is still stored: it keeps id 0 and the other
			// defaults, so it lands under id 0 and is also appended to list.
			if (values.length > 4)
			{
				desc.id = Integer.parseInt(values[0].trim()); 
				desc.name = values[1].trim();
				desc.level = Integer.parseInt(values[2].trim());
				desc.ratio = Float.parseFloat(values[3].trim());
				desc.tag = values[4].trim();
			}
			
			this.rows.put(desc.id, desc);
			this.list.add(desc);
		}
	}
	
	public int getRowCount()
	{
		return this.rows.size;
	}
	
	public FloatRow getFloatAt(int index)
	{
		return (FloatRow)this.list.get(index);
	}
}
