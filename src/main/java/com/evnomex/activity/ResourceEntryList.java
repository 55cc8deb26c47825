/*
 * Keeps two keyed lists of ResourceEntry objects, current and pending, and merges duplicates on
 * insert, so entries added through these methods keep each key once per list. Lookups are linear
 * scans that return the first match or null. Adding an entry whose key already exists adds its
 * count and total into the stored entry instead of appending it.
 */
package com.evnomex.activity;

import java.util.ArrayList;

public class ResourceEntryList {
    final MailviewActivity activity;
    
    public ArrayList entries; // Resource Entry
    public ArrayList pendingEntries; 
    
    public ResourceEntryList(MailviewActivity activity) {
        this.activity = activity;
        entries = new ArrayList();
        pendingEntries = new ArrayList();
    }

    public ResourceEntry findEntry(int key) {
        ResourceEntry entry;
        int i;
        
        for (i=0; i<entries.size(); i++) {
            entry = (ResourceEntry) entries.get(i);
            if (key == entry.getKey()) {
                return entry;
            }
        }
        return null;
    }
    
    public void addEntry(ResourceEntry entry) {
        ResourceEntry temp;
        
        // Example: with key 4 stored at count 2 and total 10, adding key 4 with count 1 and total
        // 5 leaves one entry at count 3 and total 15; the passed entry is not kept, and the stored
        // object is changed in place.
        temp = findEntry(entry.getKey());
        if (temp == null) {
            entries.add(entry);
        }
        else {
            temp.setCount(temp.getCount() + entry.getCount());
            temp.setTotal(temp.getTotal() + entry.getTotal());
        }
        
    }
    
    public ResourceEntry findPendingEntry(int key) {
        ResourceEntry entry;
        int i;
        
        for (i=0; i<pendingEntries.size(); i++) {
            entry = (ResourceEntry) pendingEntries.get(i);
            if (key == entry.getKey()) {
                return entry;
            }
        }
        return null;
    }
    
    public void addPendingEntry(ResourceEntry entry) {
        ResourceEntry temp;
        
        // Pending entries merge the same way but are checked only against the pending list, so one
        // key can sit in both lists.
        temp = findPendingEntry(entry.getKey());
        if (temp == null) {
            pendingEntries.add(entry);
        }
        else {
            temp.setCount(temp.getCount() + entry.getCount());
            temp.setTotal(temp.getTotal() + entry.getTotal());
        }
        
    }
}
