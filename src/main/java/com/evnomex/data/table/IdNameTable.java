/*
 * Loads a two-column CSV of id and name into an IndexMap keyed by the parsed id, skipping row 0.
 * The Localizer path behaves the same as addRow.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class IdNameTable extends CsvLoader {
    public IndexMap rows;
    
    public IdNameTable() {
        this.rows = new IndexMap();
    }
    
    public IdNameRecord getRecord(final int key) {
        return (IdNameRecord) this.rows.get(key);
    }
    
    @Override
    protected void clearRows() {
        this.rows.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] cells) {
        if (row <= 0) {
            return;
        }
        final IdNameRecord record = new IdNameRecord(this);
        // A row with fewer than two cells still produces a record with id 0 and a null name,
        // stored under key 0.
        if (cells.length > 1) {
            record.id = Integer.parseInt(cells[0].trim());
            record.name = cells[1].trim();
        }
        this.rows.put(record.id, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
