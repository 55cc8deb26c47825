/*
 * Reads two float factors into one RateTable, which getRateTable returns.
 */
package com.evnomex.data.table;

/**
 * ItemsMaxPrice.csv: a header row and one row of factors.
 */
public class ItemsMaxPriceTable extends CsvLoader {
	private RateTable rateTable = new RateTable();

	public RateTable getRateTable() {
		return this.rateTable;
	}

	@Override
	protected void clearRows() {
		// This builds a new RateTable instead of resetting the old one, so a reference taken
		// before a reload keeps the old factors.
		this.rateTable = new RateTable();
	}

	@Override
	protected void addRow(int index, String[] values) {
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		// Each data row overwrites both factors, so with several rows the last one wins.
		if (index > 0 && values.length > 1) {
			this.rateTable.itemFactor = Float.parseFloat(values[0].trim());
			this.rateTable.levelFactor = Float.parseFloat(values[1].trim());
		}
	}
}
