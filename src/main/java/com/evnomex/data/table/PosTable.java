/*
 * Loads id, row and column rows into PosRow objects keyed by id for getPos. addRowWithContext
 * delegates to addRow, and row index 0 is skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class PosTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public PosRow getPos(int id)
	{
		return (PosRow)this.rows.get(id);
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
			PosRow pos = new PosRow(this);
			int id = Integer.parseInt(values[0]);
			
			// A row of fewer than three columns is still stored under its id, with row and col
			// left at 0.
			if (values.length > 2)
			{
				pos.row = Integer.parseInt(values[1]);
				pos.col = Integer.parseInt(values[2]);
			}
			
			this.rows.put(id, pos);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
}
