/*
 * Loads TreeMoney rows in file order into a single list, reading the first two columns of each
 * line as trimmed strings. clearRows empties the list, and both add paths do the same work.
 */
package com.evnomex.newfunction;

import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;

import java.util.ArrayList;

public class TreeMoneyTable extends CsvLoader {

	public ArrayList rows = new ArrayList();
	
	/**
	 * Indexes by file position; an index outside the list throws IndexOutOfBoundsException.
	 */
	public TreeMoneyEntry getRow(int index) {
		return (TreeMoneyEntry) rows.get(index);
	}
	
	@Override
	protected void clearRows() {
		rows.clear();
	}

	@Override
	protected void addRow(int header, String[] items) {
		// Unlike GiftConfigTable, a header of 0 is accepted and only negative headers are skipped.
		// Rows with fewer than two columns are kept with null fields.
		if (header < 0)
			return;
		TreeMoneyEntry row = new TreeMoneyEntry();
		if (items.length > 1) {				
			row.name = items[0].trim();
			row.text = items[1].trim();
		}				
		rows.add(row);		
	}

	@Override
	protected void addRowWithContext(int header, String[] items,
			Localizer context) {
		if (header < 0)
			return;
		TreeMoneyEntry row = new TreeMoneyEntry();
		if (items.length > 1) {				
			row.name = items[0].trim();
			row.text = items[1].trim();
		}				
		rows.add(row);		
	}

	
}
