/*
 * Stores the first two trimmed cells of every row as a StringPair in file order; both load paths
 * behave the same.
 */
package com.evnomex.data.table;

import java.util.ArrayList;

public class PairListTable extends CsvLoader {
    public ArrayList entries;
    
    public PairListTable() {
        this.entries = new ArrayList();
    }
    
    public StringPair getEntry(final int index) {
        return (StringPair) this.entries.get(index);
    }
    
    @Override
    protected void clearRows() {
        this.entries.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] values) {
        // Row indexes start at 0, so this check never skips a row, and the first line of the file
        // becomes entry 0.
        if (row < 0) {
            return;
        }
        final StringPair stringPair = new StringPair();
        // Rows with fewer than two cells add a pair whose fields are null.
        if (values.length > 1) {
            stringPair.first = values[0].trim();
            stringPair.second = values[1].trim();
        }
        this.entries.add(stringPair);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] values, final Localizer localizer) {
        if (row < 0) {
            return;
        }
        final StringPair stringPair = new StringPair();
        if (values.length > 1) {
            stringPair.first = values[0].trim();
            stringPair.second = values[1].trim();
        }
        this.entries.add(stringPair);
    }
}
