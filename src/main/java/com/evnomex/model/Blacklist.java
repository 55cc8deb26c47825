/*
 * Stores BlacklistEntry objects in insertion order, with a linear scan for every lookup by id.
 * Index-based reads and removals check bounds and return null or do nothing when the index is out
 * of range, so they never throw.
 */
package com.evnomex.model;

import java.util.ArrayList;

/**
 * Holds BlacklistEntry objects, kept unique by id.
 */
public class Blacklist {

    /**
     * Public, so code that adds to this list directly skips the duplicate-id check in add.
     */
    public ArrayList entries = new ArrayList();

    /**
     * Returns null for any index outside 0 to size - 1, including negatives.
     */
    public BlacklistEntry getEntry(int index) {
        BlacklistEntry entry = null;
        if (index < entries.size() && index >= 0) {
            entry = (BlacklistEntry) entries.get(index);
        }
        return entry;
    }

    public void clear() {
        entries.clear();
    }

    /**
     * A later entry with an existing id is dropped and does not replace the first. For example,
     * adding two entries with id 5 keeps the first one's name.
     */
    public void add(BlacklistEntry entry) {
        for (int i = 0; i < entries.size(); ++i) {
            BlacklistEntry bl = (BlacklistEntry) entries.get(i);
            if (bl.id == entry.id) {
                return;
            }
        }
        entries.add(entry);
    }

    public boolean containsId(long id) {
        boolean contains = false;
        for (int i = 0; i < entries.size(); ++i) {
            BlacklistEntry entry = (BlacklistEntry) entries.get(i);
            if (entry.id == id) {
                contains = true;
                break;
            }
        }
        return contains;
    }

    public int size() {
        return entries.size();
    }

    public void removeAt(int index) {
        if (index < entries.size() && index >= 0) {
            entries.remove(index);
        }
    }

    /**
     * Removes only the first entry with that id and returns whether one was found.
     */
    public boolean removeById(long id) {
        for (int i = 0; i < entries.size(); ++i) {
            BlacklistEntry entry = (BlacklistEntry) entries.get(i);
            if (entry.id == id) {
                entries.remove(i);
                return true;
            }
        }
        return false;
    }
}
