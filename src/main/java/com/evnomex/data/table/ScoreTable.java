/*
 * Loads id, row and column rows into ScoreRow objects keyed by id for getScore. addRowWithContext
 * delegates to addRow, and row index 0 is skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class ScoreTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public ScoreRow getScore(int id)
	{
		return (ScoreRow)this.rows.get(id);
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
			ScoreRow s = new ScoreRow(this);
			// No column is trimmed here, so a padded id or number throws NumberFormatException. A
			// row of fewer than three columns is stored with row and col left at 0.
			int id = Integer.parseInt(values[0]);
			
			if (values.length > 2)
			{
				s.row = Integer.parseInt(values[1]);
				s.col = Integer.parseInt(values[2]);
			}
			
			this.rows.put(id, s);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
}
