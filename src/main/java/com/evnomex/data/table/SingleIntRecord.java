/*
 * Holds the integer value of one SingleIntTable row.
 */
package com.evnomex.data.table;

public class SingleIntRecord {
    final SingleIntTable table;
    public int value;
    
    public SingleIntRecord(final SingleIntTable table) {
        this.table = table;
    }
}
