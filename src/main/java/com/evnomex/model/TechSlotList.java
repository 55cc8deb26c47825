/*
 * Keeps a fixed list of CityPlot slots, one per type, which findSlot reads and updateSlot and
 * resetSlots change in place.
 */
package com.evnomex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TechSlotList
implements Serializable {

    public ArrayList slots = new ArrayList();

    /**
     * Creates ten slots with types 0 to 9 and count 0; only code in this package can call it.
     */
    TechSlotList() {
        for(int __currentIndex = 0;__currentIndex<10;__currentIndex++) {
            CityPlot slot = new CityPlot();
            slot.type = __currentIndex;
            slot.count = 0;
            slots.add(slot);
        }
    }
    
    public CityPlot findSlot(int slotType) {
        
        for(int i=0;i<slots.size();i++) {
            CityPlot slot = (CityPlot)slots.get(i);
            if(slot.type == slotType)
                return slot;
        }
        
        return null;
    }
    
    public void resetSlots() {
        
        for(int i=0;i<slots.size();i++) {
            CityPlot slot = (CityPlot)slots.get(i);
            slot.count = 0;
        }        
    }
    
    /**
     * Copies into the first slot of the same type; a type with no slot is ignored, and no new slot
     * is ever added.
     */
    public void updateSlot(CityPlot updateData) {
        
        for(int i=0;i<slots.size();i++) {
            CityPlot slot = (CityPlot)slots.get(i);
            if(slot.type == updateData.type) {
                slot.copyFrom(updateData);
                break;
            }
        }
    }
    
}
