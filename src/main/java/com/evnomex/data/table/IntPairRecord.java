/*
 * An id and value pair read from one IntPairTable row.
 */
package com.evnomex.data.table;

public class IntPairRecord {
    public int id;
    public int value;
    
    public IntPairRecord() {
        this.id = 0;
        this.value = 0;
    }
}
