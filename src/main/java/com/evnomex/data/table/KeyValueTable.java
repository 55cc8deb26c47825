/*
 * Keeps the first two trimmed cells of each row as a TextPair in a list, in file order.
 */
package com.evnomex.data.table;

import java.util.ArrayList;

public class KeyValueTable extends CsvLoader {
    public ArrayList entries;
    
    public KeyValueTable() {
        this.entries = new ArrayList();
    }
    
    public TextPair getEntry(final int index) {
        return (TextPair) this.entries.get(index);
    }
    
    @Override
    protected void clearRows() {
        this.entries.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] values) {
        // The row index is never negative, so this path keeps the first line as entry 0, while
        // addRowWithContext skips it. getEntry(0) therefore refers to different lines depending on
        // which load method filled the table.
        if (row < 0) {
            return;
        }
        final TextPair textPair = new TextPair();
        // A row with one cell still adds a pair with null fields, which keeps entry positions
        // aligned with file lines.
        if (values.length > 1) {
            textPair.first = values[0].trim();
            textPair.second = values[1].trim();
        }
        this.entries.add(textPair);
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] values, final Localizer localizer) {
        if (row <= 0) {
            return;
        }
        final TextPair textPair = new TextPair();
        if (values.length > 1) {
            textPair.first = values[0].trim();
            textPair.second = values[1].trim();
        }
        this.entries.add(textPair);
    }
}
