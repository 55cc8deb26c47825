/*
 * Holds the integer value of one IntRecordTable row.
 */
package com.evnomex.data.table;

public class IntRecord {
    final IntRecordTable table;
    public int value;
    
    public IntRecord(final IntRecordTable table) {
        this.table = table;
    }
}
