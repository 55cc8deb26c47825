package com.evnomex.battle;

import core.util.IndexMap;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.Troop;

import java.util.ArrayList;
import java.util.Collections;
import app.geom.IntMap;

//formation layout for the battle view; placed defenders are also queued
public class MirrorFormationLayout 
{
	/**
	 * Same slot layout as the battle screen layout; it also queues defenders on the owner.
	 */
	final BattleView owner;
	
	//coordinates for the 3x3 layout
	public float[][] attackerSlots;
	public float[][] defenderSlots;
	
	//1 marks a slot that is still free
	private int[] attackerSlotsUsed;
	private int[] defenderSlotsUsed;
	
	//armies to be processed (non-empty)
	private ArrayList attackerUnits;
	private ArrayList defenderUnits;
	
	//position of each army, keyed by unit kind
	private IndexMap attackerPositions;
	private IndexMap defenderPositions;

	//set the slot assignment according to formation id
	public void setFormation(int attackerFormationId, int defenderFormationId)
	{
		if(attackerFormationId == 1)
		{
			attackerSlotsUsed = new int[]{1, 1, 1,  0, 1, 0,  0, 1, 0};
		}
		else if(attackerFormationId == 2)
		{
			attackerSlotsUsed = new int[]{1, 0, 0,  1, 1, 1,  0, 0, 1};
		}
		else if(attackerFormationId == 3)
		{
			attackerSlotsUsed = new int[]{1, 0, 0,  1, 1, 0,  0, 1, 1};
		}
		else if(attackerFormationId == 4)
		{
			attackerSlotsUsed = new int[]{0, 1, 0,  1, 1, 1,  0, 1, 0};
		}
		else if(attackerFormationId == 5)
		{
			attackerSlotsUsed = new int[]{0, 1, 0,  1, 0, 1,  1, 0};
		}
		else
		{
			attackerSlotsUsed = new int[]{1, 0, 1,  1, 0, 1,  0, 0, 0};
		}
		if(defenderFormationId == 1)
		{
			defenderSlotsUsed = new int[]{1, 1, 1,  0, 1, 0,  0, 1, 0};
		}
		else if(defenderFormationId == 2)
		{
			defenderSlotsUsed = new int[]{1, 0, 0,  1, 1, 1,  0, 0, 1};
		}
		else if(defenderFormationId == 3)
		{
			defenderSlotsUsed = new int[]{1, 0, 0,  1, 1, 0,  0, 1, 1};
		}
		else if(defenderFormationId == 4)
		{
			defenderSlotsUsed = new int[]{0, 1, 0,  1, 1, 1,  0, 1, 0};
		}
		else if(defenderFormationId == 5)
		{
			defenderSlotsUsed = new int[]{0, 1, 0,  1, 0, 1,  1, 0};
		}
		else
		{
			defenderSlotsUsed = new int[]{1, 0, 1,  1, 0, 1,  0, 0, 0};
		}
	}

	//sort attackers by unit kind
	public void sortAttackers()
	{
		MirrorUnitComparator comparator = new MirrorUnitComparator(this);
		Collections.sort(attackerUnits, comparator);
	}

	//slot assignment (3x3 layout with 3 rows and 3 cols)
	public void placeAttackers()
	{
		// The lowest kind takes the lowest free slot index, as in the screen layout.
		for(int m = 0; m < attackerUnits.size(); m++)
		{
			Troop unit = (Troop)attackerUnits.get(m);
			//slot assignment
			int slotNum = 0;
			for(int n = 0; n < 9; n++)
			{
				if(attackerSlotsUsed[n] == 1)
				{
					attackerSlotsUsed[n] = 0;
					slotNum = n;
					break;
				}
			}
			float[] xy = attackerSlots[slotNum];
			IntMap unitPosition = new IntMap(xy[0], xy[1]);
			attackerPositions.put(unit.getUnitKind().getNumber(), unitPosition);
		}
	}

	//sort defenders by unit kind
	public void sortDefenders()
	{
		MirrorUnitComparator comparator = new MirrorUnitComparator(this);
		Collections.sort(defenderUnits, comparator);
	}

	//add attackers
	public void addAttackers(Position attackers)
	{
		for(int m = 0; m < attackers.getTroopCount(); m++)
		{
			Troop unit = attackers.getTroop(m);
			// Only kinds 0 to 3 with a positive count are placed.
			if(unit.getUnitKind().getNumber() >= 0 && unit.getUnitKind().getNumber() <= 3 && unit.getCount() > 0)
			{
				attackerUnits.add(unit);
			}
		}
		sortAttackers();
	}

	//add defenders
	public void addDefenders(Position defenders) 
	{
		for(int m = 0; m < defenders.getTroopCount(); m++)
		{
			Troop unit = defenders.getTroop(m);
			if(unit.getUnitKind().getNumber() >= 0 && unit.getUnitKind().getNumber() <= 3 && unit.getCount() > 0)
			{
				defenderUnits.add(unit);
			}
		}
		sortDefenders();
	}

	//slot assignment
	public void placeDefenders()
	{
		for(int m = 0; m < defenderUnits.size(); m++)
		{
			Troop unit = (Troop)defenderUnits.get(m);
			//slot assignment
			int defenderSlotNum = 0;
			// Slots are taken in index order, so defenders fill column one first.
			for(int n = 0; n < 9; n++)
			{
				if(defenderSlotsUsed[n] == 1)
				{
					defenderSlotsUsed[n] = 0;
					defenderSlotNum = n;
					break;
				}
			}
			float[] xy = defenderSlots[defenderSlotNum];
			IntMap unitPosition = new IntMap(xy[0], xy[1]);
			// A later defender of the same kind replaces this position.
			defenderPositions.put(unit.getUnitKind().getNumber(), unitPosition);
			
			//queue the unit with a priority derived from its slot
			owner.deployManager.enqueue(unit, defenderSlotNum*2);
		}
	}

	//ctor
	public MirrorFormationLayout(BattleView owner) 
	{
		// Attackers take the left side and defenders the mirrored right side.
		this.owner = owner;
		
		//slot coordinates
		attackerSlots = new float[][]{
				//col1
				{0.315f, 0.22f},
				{0.315f, 0.45f},
				{0.315f, 0.68f},
				//col2
				{0.1575f, 0.22f},
				{0.1575f, 0.45f},
				{0.1575f, 0.68f},
				//col3
				{0f, 0.22f},
				{0f, 0.45f},
				{0f, 0.68f}
		};
		defenderSlots = new float[][]{
				//col1
				{0.5275f, 0.22f},
				{0.5275f, 0.45f},
				{0.5275f, 0.68f},
				//col2
				{0.685f, 0.22f},
				{0.685f, 0.45f},
				{0.685f, 0.68f},
				//col3
				{0.8425f, 0.22f},
				{0.8425f, 0.45f},
				{0.8425f, 0.68f}
		};
		
		//armies
		attackerUnits = new ArrayList();
		defenderUnits = new ArrayList();
		
		//armies' assignment to slots
		attackerPositions = new IndexMap();
		defenderPositions = new IndexMap();
	}
}
