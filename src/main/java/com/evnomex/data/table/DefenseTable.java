package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * A defence building's levels (PitfallLevel.csv, TowerLevel.csv) keyed by the level in the first
 * column; the durability column is found by its header, in the key index's words ("durability").
 * Row 0 is the header; a table without the column keeps no rows.
 */
public class DefenseTable extends CsvLoader {
	public IndexMap rows = new IndexMap();
	private int durabilityColumn = -1;

	public DefenseRecord get(int level) {
		return (DefenseRecord) this.rows.get(level);
	}

	@Override
	protected void clearRows() {
		this.rows.clear();
		this.durabilityColumn = -1;
	}

	@Override
	protected void addRow(int row, String[] cells) {
	}

	@Override
	protected void addRowWithContext(int row, String[] cells, Localizer localizer) {
		if (row == 0) {
			String name = localizer != null ? localizer.translate("durability") : null;
			for (int i = 1; name != null && name.length() > 0 && i < cells.length; i++) {
				if (cells[i].contains(name)) {
					this.durabilityColumn = i;
					break;
				}
			}
		} else if (this.durabilityColumn > 0 && cells.length > this.durabilityColumn) {
			DefenseRecord record = new DefenseRecord();
			record.level = Integer.parseInt(cells[0].trim());
			record.durability = Integer.parseInt(cells[this.durabilityColumn].trim());
			this.rows.put(record.level, record);
		}
	}
}
