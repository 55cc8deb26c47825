/*
 * Sorts troops for MirrorFormationLayout by unit kind number, lowest first.
 */
package com.evnomex.battle;

import com.evnomex.protocol.Troop;

import java.util.Comparator;

/**
 * orders units by ascending unit kind number
 */
public class MirrorUnitComparator implements Comparator
{
	final MirrorFormationLayout owner;

	@Override
	public int compare(Object o1, Object o2) 
	{
		return compareUnits((Troop)o1, (Troop)o2);
	}

	public int compareUnits(Troop unit1, Troop unit2)
	{
		// Kinds are filtered to 0..3 before sorting, so the difference ranges from -3 to 3.
		return unit1.getUnitKind().getNumber() - unit2.getUnitKind().getNumber();
	}

	public MirrorUnitComparator(MirrorFormationLayout owner) 
	{
		this.owner = owner;
	}

}
