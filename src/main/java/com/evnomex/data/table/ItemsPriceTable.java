/*
 * Reads id, minimum price and maximum price into PriceEntry objects keyed by id. Only
 * addRowWithContext stores rows.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * ItemsPrice.csv: PriceEntry rows keyed by the first column; row 0 is the header.
 */
public class ItemsPriceTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public PriceEntry getEntry(int id) {
		return (PriceEntry) this.rows.get(id);
	}

	@Override
	protected void clearRows() {
		this.rows.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		// A row needs at least three cells. Shorter rows and the header are skipped, and a later
		// row with a repeated id replaces the earlier one.
		if (index > 0 && values.length > 2) {
			PriceEntry row = new PriceEntry();
			row.id = Integer.parseInt(values[0].trim());
			row.minPrice = Integer.parseInt(values[1].trim());
			row.maxPrice = Integer.parseInt(values[2].trim());
			this.rows.put(row.id, row);
		}
	}
}
