/*
 * Orders job entries so that those with status 2 come before all others, with each of the two
 * groups in ascending sortKey order.
 */
package com.evnomex.model;

import java.util.Comparator;

public class ItemComparator implements Comparator {

    final ItemList owner;

    public ItemComparator(ItemList owner) {
        this.owner = owner;
    }

    /**
     * Within a group it returns the sortKey difference, so keys 5 and 2 give 3 and the second
     * entry goes first; a status 2 entry against any other gives -1 or 1, whatever their keys.
     */
    public int compareItems(JobEntry t1, JobEntry t2) {
        if (t1.status == 2 && t2.status == 2)
            return t1.sortKey - t2.sortKey;
        else if (t1.status != 2 && t2.status == 2)
            return 1;
        else if (t1.status != 2 && t2.status != 2)
            return t1.sortKey - t2.sortKey;
        else
            return -1;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        return compareItems((JobEntry) obj1, (JobEntry) obj2);
    }

}
