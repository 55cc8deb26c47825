/*
 * Orders QueueEntry objects for UnitPriorityQueue by priority, lowest first.
 */
package com.evnomex.battle;

import java.util.Comparator;

/**
 * orders queue entries by ascending priority
 */
public class PriorityComparator implements Comparator
{
	final UnitPriorityQueue owner;

	@Override
	public int compare(Object o1, Object o2) 
	{
		return comparePriority((QueueEntry)o1, (QueueEntry)o2);
	}

	public int comparePriority(QueueEntry unit1, QueueEntry unit2)
	{
		// Example: priorities 4 and 10 give -6, so the entry from slot 2 precedes the one from
		// slot 5.
		return unit1.priority - unit2.priority;
	}

	public PriorityComparator(UnitPriorityQueue owner) 
	{
		this.owner = owner;
	}

}
