/*
 * Maps the integer in the first column to a StringPairRecord holding the next two cells, skipping
 * row 0.
 */
package com.evnomex.data.table;

import core.util.IndexMap;

public class KeyedStringTable extends CsvLoader {
    public IndexMap rows;
    
    public KeyedStringTable() {
        this.rows = new IndexMap();
    }
    
    public StringPairRecord getRecord(final int key) {
        return (StringPairRecord) this.rows.get(key);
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
        final StringPairRecord record = new StringPairRecord(this);
        // The key is parsed before the length check, so a one-cell row still gets an entry with
        // both strings null. Only the key is trimmed; first and second keep their spaces.
        final int key = Integer.parseInt(cells[0].trim());
        if (cells.length > 2) {
            record.first = cells[1];
            record.second = cells[2];
        }
        this.rows.put(key, record);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
}
