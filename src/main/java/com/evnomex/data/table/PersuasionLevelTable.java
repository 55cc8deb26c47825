/*
 * Loads id, row and column rows into IntPairRow objects keyed by id. addRowWithContext delegates
 * to addRow, so either path loads the same way, and row index 0 is skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class PersuasionLevelTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public IntPairRow getIntPair(int id)
	{
		return (IntPairRow)this.rows.get(id);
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
			IntPairRow p = new IntPairRow(this);
			// The id is read before the length check and without trimming, so a padded or blank
			// first column throws NumberFormatException before anything is stored.
			int id = Integer.parseInt(values[0]);
			
			if (values.length > 2)
			{
				p.row = Integer.parseInt(values[1]);
				p.col = Integer.parseInt(values[2]);
			}
			
			this.rows.put(id, p);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
}
