/*
 * Loads gift configuration rows through CsvLoader, parsing the first two columns of each line as
 * the integer key and value of a GiftEntry. Each entry is kept twice: indexed by key in entries
 * and in file order in rows. clearRows empties both, and the two add paths do the same work.
 */
package com.evnomex.newfunction;

import core.util.IndexMap;
import com.evnomex.data.table.CsvLoader;
import com.evnomex.data.table.Localizer;

import java.util.ArrayList;

public class GiftConfigTable extends CsvLoader {

	//按id索引的表的行数据
	public IndexMap entries = new IndexMap();
	//按行顺序的表的行数据
	public ArrayList rows = new ArrayList();
	
	public GiftEntry getEntry(int id) {
		return (GiftEntry) entries.get(id);
	}
	
	@Override
	protected void clearRows() {
		entries.clear();
		rows.clear();
	}

	@Override
	protected void addRow(int header, String[] items) {
		// Header values of zero or less are skipped. A row with fewer than two columns is still
		// stored, under key 0 with value 0. A non-numeric cell makes Integer.parseInt throw
		// NumberFormatException.
		if (header <= 0)
			return;
		GiftEntry row = new GiftEntry();
		if (items.length > 1) {				
			row.key = Integer.parseInt(items[0].trim());
			row.value = Integer.parseInt(items[1].trim());
		}				
		entries.put(row.key, row);
		rows.add(row);		
	}

	@Override
	protected void addRowWithContext(int header, String[] items,
			Localizer context) {
		if (header <= 0)
			return;
		GiftEntry row = new GiftEntry();
		if (items.length > 1) {				
			row.key = Integer.parseInt(items[0].trim());
			row.value = Integer.parseInt(items[1].trim());
		}				
		entries.put(row.key, row);
		rows.add(row);		
	}

	
}
