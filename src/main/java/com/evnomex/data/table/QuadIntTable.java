/*
 * Maps the integer in column 0 to a record of the four integers in columns 1 to 4, skipping row 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class QuadIntTable extends CsvLoader {
    public IndexMap rows;
    
    public QuadIntTable() {
        this.rows = new IndexMap();
    }
    
    public QuadIntRecord getRecord(final int key) {
        return (QuadIntRecord) this.rows.get(key);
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
        final QuadIntRecord record = new QuadIntRecord(this);
        // The key is parsed and stored even when the row has five cells or fewer; in that case all
        // four fields stay 0. Every cell is trimmed, so " 12 , 3,4,5,6" is keyed 12.
        final int key = Integer.parseInt(cells[0].trim());
        if (cells.length > 4) {
            record.first = Integer.parseInt(cells[1].trim());
            record.second = Integer.parseInt(cells[2].trim());
            record.third = Integer.parseInt(cells[3].trim());
            record.fourth = Integer.parseInt(cells[4].trim());
        }
        this.rows.put(key, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
