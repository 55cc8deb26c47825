/*
 * Pairs a troop with the integer priority that UnitPriorityQueue sorts it by.
 */
package com.evnomex.battle;

import com.evnomex.protocol.Troop;

public class QueueEntry 
{
	final BattleView owner;
	Troop unit;
	int priority;
	
	public QueueEntry(BattleView owner) 
	{
		this.owner = owner;
	}
}
