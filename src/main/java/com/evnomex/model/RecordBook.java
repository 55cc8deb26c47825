/*
 * Keeps records both in insertion order in records and by id in index. add and remove update the
 * two together so that they stay in step.
 */
package com.evnomex.model;

import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordBook
extends Object
implements Serializable {

    public LongMap index = new LongMap();
    public ArrayList records = new ArrayList();
    
    /**
     * Walks the list to position i, returning null for a negative or too large index.
     */
    public Record findRecordAt(int i) {
        
        if(records == null)
            return null;
        
        for(int _currentIndex = 0;_currentIndex<records.size();_currentIndex++) {
            Record record = (Record)records.get(_currentIndex);
            if(_currentIndex == i)
                return record;    
        }
            
        return null;        
    }
    
    public Record findRecordById(long id) {
        
        if(index != null) {
            return (Record)index.get(id);
        }

        return null;
    }    
    
    public void clear() {
        index.clear();
        records.clear();
    }

    /**
     * A record whose id is already indexed is ignored, so the first record added with a given id
     * is the one kept.
     */
    public void add(Record record) {
        if(!index.containsKey(record.id)) {
            index.put(record.id, record);
            records.add(record);
        }
    }

    public void remove(long id) {
        if(index.containsKey(id)) {
            Record record = (Record)index.get(id);
            int pos = records.indexOf(record);
            records.remove(pos);
            index.remove(id);
        }
    }
}
