/*
 * Reads id and integer value settings into MiscEntry objects, which getEntry looks up by id.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

/**
 * MiscCfg.csv: MiscEntry rows keyed by the first column; row 0 is the header.
 */
public class MiscCfgTable extends CsvLoader {
	public IndexMap rows = new IndexMap();

	public MiscEntry getEntry(int id) {
		return (MiscEntry) this.rows.get(id);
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
		// Skips the header and rows with fewer than two cells. A non-integer cell throws, and a
		// repeated id replaces the earlier setting.
		if (index > 0 && values.length > 1) {
			MiscEntry row = new MiscEntry();
			row.id = Integer.parseInt(values[0].trim());
			row.value = Integer.parseInt(values[1].trim());
			this.rows.put(row.id, row);
		}
	}
}
