/*
 * Loads id, start and end rows into SpanRow objects keyed by id for getSpan. addRowWithContext
 * delegates to addRow, and row index 0 is skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class SpanTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public SpanRow getSpan(int id)
	{
		return (SpanRow)this.rows.get(id);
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
			SpanRow s = new SpanRow(this);
			// The id is not trimmed although start and end are, so a padded id throws
			// NumberFormatException. A short row keeps start and end at 0.
			int id = Integer.parseInt(values[0]);
			
			if (values.length > 2)
			{
				s.start = Integer.parseInt(values[1].trim());
				s.end = Integer.parseInt(values[2].trim());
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
