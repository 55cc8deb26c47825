/*
 * Reads pairs of level and value into LurkMarchLevelRow objects keyed by level. Only
 * addRowWithContext stores rows.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * LurkMarchLevel.csv: LurkMarchLevelRow rows keyed by the first column; row 0 is the header.
 */
public class LurkMarchTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public LurkMarchLevelRow getRow(int id) {
		return (LurkMarchLevelRow) this.rows.get(id);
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
		// Row 0 and rows with fewer than two cells are skipped. Further columns are ignored, and a
		// repeated level keeps the later row.
		if (index > 0 && values.length > 1) {
			LurkMarchLevelRow row = new LurkMarchLevelRow();
			row.level = Integer.parseInt(values[0].trim());
			row.value = Integer.parseInt(values[1].trim());
			this.rows.put(row.level, row);
		}
	}
}
