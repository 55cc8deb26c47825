/*
 * Holds the two strings of one KeyedStringTable row, plus its owning table.
 */
package com.evnomex.data.table;

public class StringPairRecord {
    final KeyedStringTable table;
    public String first;
    public String second;
    
    public StringPairRecord(final KeyedStringTable table) {
        this.table = table;
    }
}
