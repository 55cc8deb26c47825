/*
 * Builds an id-keyed map of Record objects from the CSV rows passed to addRowWithContext, skipping
 * row 0. getRecord looks entries up by id, and clearRows empties the map.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class MinXinTable extends CsvLoader {

	public IndexMap records;

	public MinXinTable() {
		this.records = new IndexMap();
	}

	public Record getRecord(int id) {
		return (Record) this.records.get(id);
	}

	@Override
	protected void clearRows() {
		this.records.clear();
	}

	@Override
	protected void addRow(int rowIndex, String[] columns) {
	}

	@Override
	protected void addRowWithContext(int rowIndex, String[] columns,
			Localizer localizer) {
		// Row 0 is the header
		if (rowIndex <= 0)
			return;
		Record record = new Record();
		// A row with fewer than four columns is still stored, as a default Record under id 0,
		// replacing any earlier short row; non-numeric id, amount or duration cells throw
		// NumberFormatException.
		if (columns.length > 3) {
			record.id = Integer.parseInt(columns[0].trim());
			record.name = columns[1].trim();
			record.amount = Integer.parseInt(columns[2].trim());
			record.duration = Integer.parseInt(columns[3].trim());
		}
		this.records.put(record.id, record);
	}
}
