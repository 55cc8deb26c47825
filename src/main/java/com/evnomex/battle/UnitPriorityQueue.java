/*
 * Collects troops with priorities as QueueEntry objects in enqueue order. sortEntries reorders
 * them by ascending priority, and equal priorities keep their enqueue order because
 * Collections.sort is stable.
 */
package com.evnomex.battle;

import com.evnomex.protocol.Troop;

import java.util.ArrayList;
import java.util.Collections;

public class UnitPriorityQueue 
{
	final BattleView owner;
	ArrayList entries;

	//sort here using a comparison class
	public void sortEntries()
	{
		PriorityComparator comparator = new PriorityComparator(this);
		Collections.sort(entries, comparator);
	}

	public void enqueue(Troop unit, int priority) 
	{
		QueueEntry entry = new QueueEntry(owner);
		entry.unit = unit;
		entry.priority = priority;
		entries.add(entry);
	}

	public UnitPriorityQueue(BattleView owner) 
	{
		this.owner = owner;

		entries = new ArrayList();
	}

}
