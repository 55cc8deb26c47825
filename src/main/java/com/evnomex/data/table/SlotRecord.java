package com.evnomex.data.table;

/**
 * One of six slot entries taken from a single row of SlotTable.
 */
public class SlotRecord {
    final SlotTable table;
    public int id;
    public int unitA;
    public int unitB;
    public int slotType;
    
    public SlotRecord(final SlotTable table) {
        this.table = table;
        this.id = 0;
    }

    /** What strengthening an equipment of this slot to this level costs (the N号费用 column). */
    public int cost = 0;
}
