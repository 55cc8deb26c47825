/*
 * Reads AllianceDonate.csv into DualNameRecord objects kept in an IndexMap under the integer in
 * column 0, which get looks up by that id.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * AllianceDonate.csv: DualNameRecord rows keyed by the first column; row 0 is the header.
 */
public class SoldierConfigList extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public DualNameRecord get(int id) {
		return (DualNameRecord) this.rows.get(id);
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
		// The header at index 0 and rows with fewer than five cells are skipped; a non-numeric id
		// or value cell throws NumberFormatException and stops the row.
		if (index > 0 && values.length > 4) {
			DualNameRecord row = new DualNameRecord();
			int id = Integer.parseInt(values[0].trim());
			row.name = values[1].trim();
			row.alias = values[2].trim();
			row.minValue = Integer.parseInt(values[3].trim());
			row.maxValue = Integer.parseInt(values[4].trim());
			this.rows.put(id, row);
		}
	}
}
