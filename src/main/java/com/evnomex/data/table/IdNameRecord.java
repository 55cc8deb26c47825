/*
 * Holds one IdNameTable row: its numeric id, its name and its owning table.
 */
package com.evnomex.data.table;

public class IdNameRecord {
    final IdNameTable table;
    public int id;
    public String name;
    
    public IdNameRecord(final IdNameTable table) {
        this.table = table;
        this.id = 0;
        this.name = null;
    }
}
