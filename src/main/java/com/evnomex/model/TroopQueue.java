/*
 * Keeps troops in an ordered list, searched linearly by the type or id of each troop's unit; every
 * lookup returns the first match.
 */
package com.evnomex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TroopQueue 
extends Object 
implements Serializable {
    
    public ArrayList troops = new ArrayList();
    
    public Troop findByType(int type) {
        for(int i=0;i<troops.size();i++) {
            Troop tsrc = (Troop)troops.get(i);
            if(type == tsrc.unit.type)
                return tsrc;
        }
        
        return null;
    }
    
    /**
     * Matches on unit.id, not on the troop's own id field.
     */
    public Troop findById(long id) {
        for(int i=0;i<troops.size();i++) {
            Troop troop = (Troop)troops.get(i);
            if(id == troop.unit.id)
                return troop;
        }
        
        return null;
    }
    
    /**
     * Returns the removed troop, or null when no unit has the id; only the first match is removed.
     */
    public Troop removeById(long id) {
        
        for(int i=0;i<troops.size();i++) {
            Troop troop = (Troop)troops.get(i);
            if(id == troop.unit.id)
                return (Troop)troops.remove(i);
        }
        
        return null;
    }
    
    public void clear() {
        if(!troops.isEmpty())
            troops.clear();
    }
    
    public void add(Troop m) {
        troops.add(m);
    }
    
    public int size() {
        return troops.size();
    }
    
    /**
     * Returns null for an index outside the list instead of throwing.
     */
    public Troop troopAt(int i) {
        
        if(i >= troops.size() || i < 0)
            return null;
        
        return (Troop)troops.get(i);
    }
    
}
