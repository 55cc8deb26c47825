/*
 * Holds the single integer value of one IndexedIntTable row.
 */
package com.evnomex.data.table;

public class IndexedIntRecord {
    final IndexedIntTable table;
    public int value;
    
    public IndexedIntRecord(final IndexedIntTable table) {
        this.table = table;
    }
}
