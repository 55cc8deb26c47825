package com.evnomex.battle;

import com.evnomex.protocol.Troop;

/**
 * The battle state of one unit on the field: its kind (the UnitType number, 4 tower, 5 trap) and
 * the full strength its remaining status is measured against. setTroop takes both from the
 * troop's message; the battle view sets a tower's or trap's capacity from its config row after.
 */
public class TroopState
{
	public int kind;
	public int capacity;
	public int maxStatus;

	public void setTroop(Troop troop)
	{
		kind = troop.getUnitKind().getNumber();
		capacity = troop.getCount();
		maxStatus = troop.getCount();
	}
}
