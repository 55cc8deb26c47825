/*
 * Reads a two-column CSV of id and capacity into CarryCapRow objects keyed by id. Only
 * addRowWithContext stores rows.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * GoodsCarryCap.csv: CarryCapRow rows keyed by the first column; row 0 is the header.
 */
public class GoodsCarryTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public CarryCapRow get(int id) {
		return (CarryCapRow) this.rows.get(id);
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
		// Skips the header and rows with fewer than two cells, and ignores any further columns. A
		// later row with the same id replaces the earlier one.
		if (index > 0 && values.length > 1) {
			CarryCapRow row = new CarryCapRow();
			row.id = Integer.parseInt(values[0].trim());
			row.capacity = Integer.parseInt(values[1].trim());
			this.rows.put(row.id, row);
		}
	}
}
