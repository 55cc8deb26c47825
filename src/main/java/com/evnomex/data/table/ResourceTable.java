/*
 * Loads rows keyed by a trimmed id into ResourceRow objects, filling copper, slot, reserve and
 * effect as far as the row reaches. addRowWithContext delegates to addRow, and getRowCount reports
 * rows.size.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class ResourceTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public ResourceRow getResource(int id)
	{
		return (ResourceRow)this.rows.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.rows.clear();
	}
	
	@Override
	protected void addRow(int index, String[] values)
	{
		if (index > 0)
		{
			ResourceRow r = new ResourceRow(this);
			int id = Integer.parseInt(values[0].trim());
			
			// The checks go by length. A four-column row sets copper, slot and reserve. Five or
			// more columns also set effect. A row of only two or three columns is stored with none
			// of these read.
			if (values.length > 3)
			{
				r.reward.copper = Integer.parseInt(values[1].trim());
				r.slot = Integer.parseInt(values[2].trim());
				r.reward.reserve = Integer.parseInt(values[3].trim());
			}
			if (values.length > 4)
			{
				r.effect = Integer.parseInt(values[4].trim());
			}
			
			this.rows.put(id, r);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
	
	public int getRowCount()
	{
		return this.rows.size;
	}
}
