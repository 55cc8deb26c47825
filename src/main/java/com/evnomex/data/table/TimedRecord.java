/*
 * Holds one TimedRecordTable row; durationSeconds is the table's hour column, already converted to
 * seconds by the loader.
 */
package com.evnomex.data.table;

public class TimedRecord {
    final TimedRecordTable table;
    public int id;
    public String name;
    public int level;
    public int durationSeconds;
    public String text;
    public int extra;
    
    public TimedRecord(final TimedRecordTable table) {
        this.table = table;
        this.id = 0;
        this.name = null;
        this.level = 0;
        this.durationSeconds = 0;
        this.text = null;
        this.extra = 0;
    }
}
