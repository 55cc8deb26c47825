/*
 * Reads pairs of level and reputation threshold into LevelReputationRow objects keyed by level.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * LevelVsReputation.csv: rows keyed by level; row 0 is the header.
 */
public class LevelReputationTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public LevelReputationRow getRow(int level) {
		return (LevelReputationRow) this.rows.get(level);
	}

	public int getRowCount() {
		return this.rows.size;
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
		// Skips the header and rows with fewer than two cells. A repeated level replaces the
		// earlier row, so a lookup by level returns the last one read.
		if (index > 0 && values.length > 1) {
			LevelReputationRow row = new LevelReputationRow();
			row.level = Integer.parseInt(values[0].trim());
			row.threshold = Integer.parseInt(values[1].trim());
			this.rows.put(row.level, row);
		}
	}
}
