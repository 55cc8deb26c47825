/*
 * Maps each data row's position in the file to the integer in its second column; the first column
 * is never read.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class IndexedIntTable extends CsvLoader {
    public IndexMap rows;
    
    public IndexedIntTable() {
        this.rows = new IndexMap();
    }
    
    public IndexedIntRecord getRecord(final int key) {
        return (IndexedIntRecord) this.rows.get(key);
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
        final IndexedIntRecord record = new IndexedIntRecord(this);
        if (cells.length > 1) {
            record.value = Integer.parseInt(cells[1]);
        }
        // The key is the row index, not a cell value: a row at index 3 reading "x,42" is found
        // with getRecord(3) and holds 42.
        this.rows.put(row, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
