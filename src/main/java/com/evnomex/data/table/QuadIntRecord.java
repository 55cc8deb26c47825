/*
 * Holds the four integer columns of one QuadIntTable row and its owning table.
 */
package com.evnomex.data.table;

public class QuadIntRecord {
    final QuadIntTable table;
    public int first;
    public int second;
    public int third;
    public int fourth;
    
    public QuadIntRecord(final QuadIntTable table) {
        this.table = table;
    }
}
