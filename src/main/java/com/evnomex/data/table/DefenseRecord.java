package com.evnomex.data.table;

/**
 * One level of a defence building (trap or tower): how much damage it takes before it falls, which
 * the battle view counts its health against.
 */
public class DefenseRecord {
	public int level;
	public int durability;
}
