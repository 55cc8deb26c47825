/*
 * Holds the two strings of one KeyValueTable entry.
 */
package com.evnomex.data.table;

public class TextPair {
    public String first;
    public String second;
    
    public TextPair() {
        this.first = null;
        this.second = null;
    }
}
