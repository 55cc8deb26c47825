/*
 * Loads rows holding an id, a name and five reward amounts into ItemRow objects keyed by id.
 * addRowWithContext hands its rows to addRow, so both paths load the same way, and row index 0 is
 * skipped.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class ItemTable extends CsvLoader
{
	public IndexMap rows = new IndexMap();
	
	public ItemRow getItem(int id)
	{
		return (ItemRow)this.rows.get(id);
	}
	
	@Override
	protected void clearRows()
	{
		this.rows.clear();
	}
	
	//[0] id
	//[1] name
	//[2] copper
	//[3] food
	//[4] wood
	//[5] iron
	//[6] stone
	
	@Override
	protected void addRow(int index, String[] values)
	{
		if (index > 0)
		{
			ItemRow e = new ItemRow(this);
			
			// Each column index fills its own field, so columns past 6 are ignored. A shorter row
			// leaves the later rewards as the new ResourceBundle holds them: for example,
			// "7,Box,100" sets only id 7, the name and copper 100.
			for (int i = 0; i < values.length; i++)
			{
				if (i == 0)
				{
					e.id = Integer.parseInt(values[i]);
				}
				else if (1 == i)
				{
					e.name = values[i];
				}
				else if (2 == i)
				{
					e.reward.copper = Integer.parseInt(values[i]);
				}
				else if (3 == i)
				{
					e.reward.food = Integer.parseInt(values[i]);
				}
				else if (4 == i)
				{
					e.reward.wood = Integer.parseInt(values[i]);
				}
				else if (5 == i)
				{
					e.reward.iron = Integer.parseInt(values[i]);
				}
				else if (6 == i)
				{
					e.reward.stone = Integer.parseInt(values[i]);
				}
			}
			
			this.rows.put(e.id, e);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context)
	{
		this.addRow(index, values);
	}
}
