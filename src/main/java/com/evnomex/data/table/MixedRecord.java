/*
 * Holds one MixedRecordTable row: id, name, a float rate, a count and a note.
 */
package com.evnomex.data.table;

public class MixedRecord {
    public int id;
    public String name;
    public float rate;
    public int count;
    public String note;
    
    public MixedRecord() {
        this.id = 0;
        this.name = null;
        this.rate = 0.0f;
        this.count = 0;
        this.note = null;
    }
}
