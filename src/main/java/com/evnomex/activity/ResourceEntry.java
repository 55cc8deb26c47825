/*
 * Holds one resource line for MailviewActivity: a key fixed at construction plus a count and a
 * total that ResourceEntryList grows when another entry with the same key is merged in.
 */
package com.evnomex.activity;

public class ResourceEntry {
    final MailviewActivity activity;
    private int key = 0;
    private int count = 0;
    private int total = 0;

    public ResourceEntry(MailviewActivity activity, int var, int num, int value) {
        this.activity = activity;
        this.key = var;
        this.count = num;
        this.total = value;
    }
    
    public int getKey() {
        return key;
    }
    
    public void setCount(int num) {
        this.count = num;
    }
    public int getCount() {
        return count;
    }
    
    public void setTotal(int value) {
        this.total = value;
    }
    public int getTotal() {
        return total;
    }
}
