/*
 * Keys each data row by its index in the file and keeps the integer from its second column.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class IntRecordTable extends CsvLoader {
    public IndexMap rows;
    
    public IntRecordTable() {
        this.rows = new IndexMap();
    }
    
    public IntRecord getRecord(final int key) {
        return (IntRecord) this.rows.get(key);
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
        final IntRecord record = new IntRecord(this);
        // A row with a single cell is stored with value 0; cells are not trimmed before parsing.
        if (cells.length > 1) {
            record.value = Integer.parseInt(cells[1]);
        }
        this.rows.put(row, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
