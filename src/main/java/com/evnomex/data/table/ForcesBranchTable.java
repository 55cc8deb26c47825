/*
 * Reads a CSV into SoldierConfigEntry objects keyed by the integer in the first column. Only
 * addRowWithContext stores rows, and addRow does nothing.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * ForcesBranchStats.csv: SoldierConfigEntry rows keyed by the first column; row 0 is the header.
 */
public class ForcesBranchTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public SoldierConfigEntry get(int id) {
		return (SoldierConfigEntry) this.rows.get(id);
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
		// A row needs at least 11 cells (indexes 0 to 10). The header and shorter rows are dropped
		// silently, and a non-integer cell throws NumberFormatException.
		if (index > 0 && values.length > 10) {
			SoldierConfigEntry row = new SoldierConfigEntry();
			row.id = Integer.parseInt(values[0].trim());
			row.name = values[1].trim();
			row.attack = Integer.parseInt(values[2].trim());
			row.defense = Integer.parseInt(values[3].trim());
			row.health = Integer.parseInt(values[4].trim());
			row.speed = Integer.parseInt(values[5].trim());
			row.range = Integer.parseInt(values[6].trim());
			row.carry = Integer.parseInt(values[7].trim());
			row.upkeep = Integer.parseInt(values[8].trim());
			row.time = Integer.parseInt(values[9].trim());
			row.count = Integer.parseInt(values[10].trim());
			// capacity and load have no columns of their own: they copy range (column 6) and
			// upkeep (column 8).
			row.capacity = row.range;
			row.load = row.upkeep;
			// A repeated id replaces the earlier entry.
			this.rows.put(row.id, row);
		}
	}
}
