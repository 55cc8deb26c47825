/*
 * Holds one IdRecordTable row: id, name and an integer value, plus its owning table.
 */
package com.evnomex.data.table;

public class IdRecord {
    final IdRecordTable table;
    public int id;
    public String name;
    public int value;
    
    public IdRecord(final IdRecordTable table) {
        this.table = table;
        this.id = 0;
        this.name = null;
        this.value = 0;
    }
}
