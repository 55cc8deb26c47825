/*
 * Reads one BuildingLevelInfo per level: the level, a value, a discount percent and three costs.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * MansionLevel.csv: BuildingLevelInfo rows keyed by the first column; row 0 is the header.
 */
public class MansionTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public BuildingLevelInfo get(int id) {
		return (BuildingLevelInfo) this.rows.get(id);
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
		// A row needs six cells. Row 0 and shorter rows are skipped, and a non-integer cell throws
		// NumberFormatException.
		if (index > 0 && values.length > 5) {
			BuildingLevelInfo row = new BuildingLevelInfo();
			row.level = Integer.parseInt(values[0].trim());
			row.value = Integer.parseInt(values[1].trim());
			row.discountPercent = Integer.parseInt(values[2].trim());
			// Columns 3, 4 and 5 map to firstCost, secondCost and thirdCost in that order, so
			// swapping columns in the file swaps the costs.
			row.firstCost = Integer.parseInt(values[3].trim());
			row.secondCost = Integer.parseInt(values[4].trim());
			row.thirdCost = Integer.parseInt(values[5].trim());
			this.rows.put(row.level, row);
		}
	}
}
