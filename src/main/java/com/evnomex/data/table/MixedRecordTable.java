/*
 * Loads five-column rows into an IndexMap keyed by id and also into a list in file order, so the
 * same record objects can be reached either way.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

import java.util.ArrayList;

public class MixedRecordTable extends CsvLoader {
    public IndexMap rows;
    public ArrayList rowList;
    
    public MixedRecordTable() {
        this.rows = new IndexMap();
        this.rowList = new ArrayList();
    }
    
    public MixedRecord getRecord(final int key) {
        return (MixedRecord)this.rows.get(key);
    }
    
    @Override
    protected void clearRows() {
        this.rows.clear();
        this.rowList.clear();
    }
    
    /**
     * Empty, so only loadWithContext fills this table.
     */
    @Override
    protected void addRow(final int row, final String[] cells) {
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        if (row <= 0) {
            return;
        }
        final MixedRecord record = new MixedRecord();
        // There is no length check: a row with fewer than five cells throws, and the loader
        // returns false with earlier rows kept. "1, a, 0.5, 3, n" gives id 1, rate 0.5f and count
        // 3 after trimming.
        record.id = Integer.parseInt(cells[0].trim());
        record.name = cells[1].trim();
        record.rate = Float.parseFloat(cells[2].trim());
        record.count = Integer.parseInt(cells[3].trim());
        record.note = cells[4].trim();
        this.rows.put(record.id, record);
        this.rowList.add(record);
    }
    
    /**
     * Returns the list itself, not a copy, so callers see and can change the stored order.
     */
    public ArrayList getRowList() {
        if (this.rowList != null) {
            return this.rowList;
        }
        return null;
    }
}
