/*
 * Collects column 0 of each row after index 0 into values, in read order; only addRowWithContext
 * adds anything.
 */
package com.evnomex.data.table;

import java.util.ArrayList;
import java.util.List;

public class StringListTable extends CsvLoader
{
	public List values = new ArrayList();
	
	/**
	 * This method is empty, so a second load appends to the values of the first rather than
	 * replacing them.
	 */
	@Override
	protected void clearRows()
	{
	}
	
	@Override
	protected void addRow(int index, String[] line)
	{
		//do nothing
	}

	@Override
	protected void addRowWithContext(int index, String[] line, Localizer context)
	{
		if (index > 0)
		{
			this.values.add(line[0]);
		}
	}
	
	public List getValues()
	{
		return this.values != null ? this.values : null;
	}
}
