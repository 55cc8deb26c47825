/*
 * Keeps Record objects both in insertion order and by long id.
 */
package com.evnomex.battle;

import core.util.LongMap;

import java.util.ArrayList;

public class RecordRegistry 
{
	public ArrayList records;
	public LongMap recordsById;

	public Record getRecord(long id)
	{
		return (Record) recordsById.get(id);
	}
	
	public void addRecord(long id, Record record)
	{
		// A repeated id is ignored, so the first record stored for an id stays in both
		// collections.
		if(!recordsById.containsKey(id))
		{
			records.add(record);
			recordsById.put(id, record);
		}
	}

	//ctor
	public RecordRegistry() 
	{
		records = new ArrayList();
		recordsById = new LongMap();
	}

}
