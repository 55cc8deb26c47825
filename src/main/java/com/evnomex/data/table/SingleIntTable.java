/*
 * Keys each data row by its file position and stores the integer from its second column.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class SingleIntTable extends CsvLoader {
    public IndexMap rows;
    
    public SingleIntTable() {
        this.rows = new IndexMap();
    }
    
    public SingleIntRecord getRecord(final int key) {
        return (SingleIntRecord) this.rows.get(key);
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
        final SingleIntRecord record = new SingleIntRecord(this);
        if (cells.length > 1) {
            record.value = Integer.parseInt(cells[1]);
        }
        // Keyed by row index rather than by any cell, so the first data line is key 1; a one-cell
        // row stores value 0.
        this.rows.put(row, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
