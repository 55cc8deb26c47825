/*
 * Holds two strings, first and second, for one PairListTable entry.
 */
package com.evnomex.data.table;

public class StringPair {
    public String first;
    public String second;
    
    public StringPair() {
        this.first = null;
        this.second = null;
    }
}
