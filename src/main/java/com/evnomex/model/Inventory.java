/*
 * Holds a list of ItemStack entries plus an id, kind, timestamp and duration. addItem merges by
 * type and removeItem subtracts by type. copyFrom and loadFrom replace the whole list, the first
 * from another Inventory and the second from the troops of a protocol Position.
 */
package com.evnomex.model;

import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;

import java.io.Serializable;
import java.util.ArrayList;

public class Inventory 
extends Object 
implements Serializable {

    public long id = 0;
    public int kind = 0;
    public long timestamp = 0;
    public long duration = 0;
    public ArrayList items;
    
    public Inventory() {
        items = new ArrayList();
    }
    
    public int size() {
        return items.size();
    }
    
    /**
     * Each stack is copied into a new ItemStack, so later changes to either inventory's stacks do
     * not reach the other.
     */
    public void copyFrom(Inventory ref) {
        
        items.clear();
        
        for(int i=0;i<ref.items.size();i++) {
            ItemStack rsrc = (ItemStack)ref.items.get(i);
            ItemStack nres = new ItemStack();
            nres.copyFrom(rsrc);
            items.add(nres);
        }
    
        id = ref.id;
        kind = ref.kind;
        timestamp = ref.timestamp;
        duration = ref.duration;
    }

    /**
     * When a stack of the same type exists, its count grows and the passed object is dropped:
     * adding 3 of type 7 to an existing 5 of type 7 leaves one stack of 8. Otherwise the passed
     * object itself is stored.
     */
    public void addItem(ItemStack item) {
        for(int i=0;i<items.size();i++) {
            ItemStack itemstack = (ItemStack)items.get(i);
            if(item.type == itemstack.type) {
                itemstack.count += item.count;                
                return;
            }
        }
        items.add(item);        
    }
    
    public ItemStack findItem(int type) {
        
        for(int i=0;i<items.size();i++) {
            ItemStack rsrc = (ItemStack)items.get(i);
            if(type == rsrc.type)
                return rsrc;
        }
        
        return null;
    }

    /**
     * Stacks are appended directly rather than through addItem, so two troops of the same kind
     * stay as separate stacks; kind, timestamp and duration keep their earlier values.
     */
    public void loadFrom(Position holdingPos) {
        items.clear();

        for(int i=0;i<holdingPos.getTroopCount();i++) {
            Troop tsrc = holdingPos.getTroop(i);
            ItemStack nres = new ItemStack();
            nres.type = tsrc.getUnitKind().getNumber();
            nres.count = tsrc.getCount();
            items.add(nres);
        }
        
        id = holdingPos.getId();
    }

    public void clear() {
        if(!items.isEmpty())
            items.clear();
    }

    public void removeAll(Inventory list) {
        for(int i=0;i<list.size();i++) {
            ItemStack rsrc = list.itemAt(i);
            
            removeItem(rsrc);
        }
    }

    /**
     * Only the first stack of a matching type is reduced, and it stays in the list even at zero or
     * below; a type not present is ignored.
     */
    public void removeItem(ItemStack item) {
        for(int i=0;i<items.size();i++) {
            ItemStack rsrc = (ItemStack)items.get(i);
            if(item.type == rsrc.type) {
                rsrc.count -= item.count;
                break;
            }
        }
    }

    public ItemStack itemAt(int i) {
        
        if(i >= items.size() || i < 0)
            return null;
        
        return (ItemStack)items.get(i);
    }
}
