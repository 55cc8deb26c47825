/*
 * Collects id and value pairs from the first two trimmed columns into a list, which getById
 * searches linearly.
 */
package com.evnomex.data.table;

import java.util.ArrayList;
import java.util.Iterator;

public class IntPairTable extends CsvLoader {
    public ArrayList rows;
    
    public IntPairTable() {
        this.rows = new ArrayList();
    }
    
    /**
     * Returns the first record in file order whose id matches, or null when none does.
     */
    public IntPairRecord getById(final int id) {
        final Iterator iterator = this.rows.iterator();
        while (iterator.hasNext()) {
            final IntPairRecord record = (IntPairRecord) iterator.next();
            if (record.id == id) {
                return record;
            }
        }
        return null;
    }
    
    @Override
    protected void clearRows() {
        this.rows.clear();
    }
    
    /**
     * Left empty, so loadFromAsset, loadFromInternal and loadFromFile clear the list and leave it
     * empty; only loadWithContext fills it.
     */
    @Override
    protected void addRow(final int row, final String[] cells) {
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        if (row <= 0) {
            return;
        }
        final IntPairRecord record = new IntPairRecord();
        if (cells.length > 1) {
            record.id = Integer.parseInt(cells[0].trim());
            record.value = Integer.parseInt(cells[1].trim());
        }
        this.rows.add(record);
    }
}
