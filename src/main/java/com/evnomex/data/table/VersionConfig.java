package com.evnomex.data.table;

import java.util.ArrayList;

/**
 * Versioncfg.csv: a header row, then version label, version number and data time stamp.
 */
public class VersionConfig extends CsvLoader {
	public ArrayList records = new ArrayList();

	/**
	 * Returns the row whose label equals the given version, or null.
	 */
	public VersionRecord find(String label) {
		for (int i = 0; i < this.records.size(); i++) {
			VersionRecord record = (VersionRecord) this.records.get(i);
			if (record.label.equals(label)) {
				return record;
			}
		}
		return null;
	}

	@Override
	protected void clearRows() {
		this.records.clear();
	}

	@Override
	protected void addRow(int index, String[] values) {
		if (index > 0 && values.length > 2) {
			VersionRecord record = new VersionRecord();
			record.label = values[0].trim();
			record.version = Integer.parseInt(values[1].trim());
			record.time = Integer.parseInt(values[2].trim());
			this.records.add(record);
		}
	}

	@Override
	protected void addRowWithContext(int index, String[] values, Localizer context) {
		addRow(index, values);
	}
}
