/*
 * Loads rows of id, name and value into an IndexMap keyed by the id column, skipping row 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class IdRecordTable extends CsvLoader {
    public IndexMap rows;
    
    public IdRecordTable() {
        this.rows = new IndexMap();
    }
    
    public IdRecord getRecord(final int key) {
        return (IdRecord) this.rows.get(key);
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
        final IdRecord record = new IdRecord(this);
        if (cells.length > 0) {
            // Cells are parsed without trimming, so a cell such as " 7" makes Integer.parseInt
            // throw and the whole load returns false.
            record.id = Integer.parseInt(cells[0]);
            record.name = cells[1];
            record.value = Integer.parseInt(cells[2]);
        }
        this.rows.put(record.id, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
