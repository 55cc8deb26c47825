/*
 * Loads six-column rows into an IndexMap keyed by id and a list in file order, converting the
 * fourth column from hours to seconds.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

import java.util.ArrayList;

public class TimedRecordTable extends CsvLoader {
    public IndexMap rows;
    public ArrayList rowList;
    
    public TimedRecordTable() {
        this.rows = new IndexMap();
        this.rowList = new ArrayList();
    }
    
    public TimedRecord getRecord(final int key) {
        return (TimedRecord) this.rows.get(key);
    }
    
    @Override
    protected void clearRows() {
        this.rows.clear();
        this.rowList.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] cells) {
        if (row <= 0) {
            return;
        }
        final TimedRecord record = new TimedRecord(this);
        if (cells.length > 0) {
            record.id = Integer.parseInt(cells[0]);
            record.name = cells[1];
            record.level = Integer.parseInt(cells[2]);
            // Multiplying by 3600 turns 2 into 7200; an hour value above 596523 exceeds the int
            // range and wraps.
            record.durationSeconds = Integer.parseInt(cells[3]) * 3600;
            record.text = cells[4];
            record.extra = Integer.parseInt(cells[5]);
        }
        // The same object goes into both containers, so a change made through getRecord is also
        // seen in rowList.
        this.rows.put(record.id, record);
        this.rowList.add(record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
