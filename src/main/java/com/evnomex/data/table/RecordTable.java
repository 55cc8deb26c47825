/*
 * Loads id, name, level, amount and limit rows, plus optional village and fort caps, into
 * RecordRow objects keyed by id. addRowWithContext delegates to addRow, and row index 0 is
 * skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class RecordTable extends CsvLoader 
{
	public IndexMap rows = new IndexMap();
	
	public RecordRow getRecord(int id)
	{
		return (RecordRow)this.rows.get(id);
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
			RecordRow rec = new RecordRow(this);
			// Columns 0 to 4 are read with no length check, so a row of fewer than five columns
			// throws ArrayIndexOutOfBoundsException and is not stored.
			rec.id = Integer.parseInt(values[0].trim());
			// Only the name is kept untrimmed. A six-column row reads no caps, because the check
			// needs seven columns, so both caps stay 0.
			rec.name = values[1];
			rec.level = Integer.parseInt(values[2].trim());
			rec.amount = Integer.parseInt(values[3].trim());
			rec.limit = Integer.parseInt(values[4].trim());
			// The village and fort caps stand in columns 5 and 6 where the table has them.
			if (values.length > 6)
			{
				rec.villageCap = Integer.parseInt(values[5].trim());
				rec.fortCap = Integer.parseInt(values[6].trim());
			}
			this.rows.put(rec.id, rec);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
}
