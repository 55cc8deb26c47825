/*
 * Pairs an ItemStack unit with timing and status values. copyFrom copies the unit's fields plus
 * the start time, end time and status, leaving id, ownerId and the sync fields unchanged.
 */
package com.evnomex.model;

import java.io.Serializable;

public class Troop 
extends Object
implements Serializable {

    public long id = 0;
    public ItemStack unit;
    public long ownerId = 0;
    public long startTime = 0;
    public long endTime = 0;
    public int status = 0;
    public int syncState = 0;
    public long syncInterval = 0;
    public long lastSyncTime = 0;

    public Troop() {
        unit = new ItemStack();
    }

    public void copyFrom(Troop ref) {
        unit.copyFrom(ref.unit);
        startTime = ref.startTime;
        endTime = ref.endTime;
        status = ref.status;
    }

}
