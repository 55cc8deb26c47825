/*
 * Expands each data row into six SlotRecords that share the row's id and differ in slotType,
 * numbered 1 to 6. findSlot then finds a record by linear search on id and slotType. groupIds gets
 * one entry per data row, so groupCount reports how many rows loaded. find and lookup are aliases
 * of findSlot.
 */
package com.evnomex.data.table;

import java.util.ArrayList;
import java.util.Iterator;

public class SlotTable extends CsvLoader {
    /**
     * Holds records in load order, six consecutive entries per row.
     */
    public ArrayList slots;
    public ArrayList groupIds;
    
    public SlotTable() {
        this.slots = new ArrayList();
        this.groupIds = new ArrayList();
    }
    
    /**
     * Returns the first match in load order, or null when none matches; when the file repeats an
     * id, the earlier row wins.
     */
    public SlotRecord findSlot(final int slotId, final int unitSlot) {
        final Iterator iterator = this.slots.iterator();
        while (iterator.hasNext()) {
            final SlotRecord record = (SlotRecord) iterator.next();
            if (slotId == record.id && unitSlot == record.slotType) {
                return record;
            }
        }
        return null;
    }
    
    @Override
    protected void clearRows() {
        // Both lists are cleared, so groupCount matches the rows loaded after a reload.
        this.slots.clear();
        this.groupIds.clear();
    }
    
    @Override
    protected void addRow(final int row, final String[] cells) {
        if (row <= 0) {
            return;
        }
        SlotRecord slot = new SlotRecord(this);
        // Column pairs map to slot types in order: cells 1 and 2 go to type 1, cells 3 and 4 to
        // type 2, and so on up to cells 11 and 12 for type 6, so a row needs at least 13 cells.
        // For a row "5,10,11,20,21,...", the type 2 record has id 5, unitA 20 and unitB 21.
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[1]);
        slot.unitB = Integer.parseInt(cells[2]);
        slot.slotType = 1;
        this.slots.add(slot);
        slot = new SlotRecord(this);
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[3]);
        slot.unitB = Integer.parseInt(cells[4]);
        slot.slotType = 2;
        this.slots.add(slot);
        slot = new SlotRecord(this);
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[5]);
        slot.unitB = Integer.parseInt(cells[6]);
        slot.slotType = 3;
        this.slots.add(slot);
        slot = new SlotRecord(this);
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[7]);
        slot.unitB = Integer.parseInt(cells[8]);
        slot.slotType = 4;
        this.slots.add(slot);
        slot = new SlotRecord(this);
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[9]);
        slot.unitB = Integer.parseInt(cells[10]);
        slot.slotType = 5;
        this.slots.add(slot);
        slot = new SlotRecord(this);
        slot.id = Integer.parseInt(cells[0]);
        slot.unitA = Integer.parseInt(cells[11]);
        slot.unitB = Integer.parseInt(cells[12]);
        slot.slotType = 6;
        this.slots.add(slot);
        // columns 13 to 18 where the table has them: the copper each slot's strengthen to this level costs
        if (cells.length > 18) {
            // size minus 6 plus i addresses the six records this row just appended: with 12
            // records after the add, i = 0 is index 6 and reads cells[13]. Rows with 18 or fewer
            // cells leave cost at 0.
            for (int i = 0; i < 6; i++) {
                ((SlotRecord) this.slots.get(this.slots.size() - 6 + i)).cost = Integer.parseInt(cells[13 + i]);
            }
        }
        // Appended last, so a row that throws while parsing adds no group id, although any slot
        // records it already appended remain.
        this.groupIds.add(Integer.valueOf(row));
    }
    
    @Override
    protected void addRowWithContext(final int row, final String[] cells, final Localizer localizer) {
        this.addRow(row, cells);
    }
    
    public int groupCount() {
        return this.groupIds.size();
    }

    /** The strengthen cost screens look a level's row up under these names (level, equipment slot). */
    public SlotRecord find(final int slotId, final int unitSlot) {
        return findSlot(slotId, unitSlot);
    }

    public SlotRecord lookup(final int slotId, final int unitSlot) {
        return findSlot(slotId, unitSlot);
    }
}
