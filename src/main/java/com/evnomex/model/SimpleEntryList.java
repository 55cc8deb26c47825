/*
 * Loads TaskRecords from UnitInfo messages into an ordered list and a serial-number index, like
 * EntryList but with no duplicate skip and no removal.
 */
package com.evnomex.model;

import com.evnomex.protocol.UnitInfo;
import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SimpleEntryList implements Serializable {
	public LongMap index = new LongMap ();
	public List entries = new ArrayList ();

	/**
	 * Position lookup that returns null for an out-of-range idx.
	 */
	public TaskRecord getEntry (int idx)
	{
		if (this.entries != null) {
			for (int i = 0; i < this.entries.size (); i++) {
				TaskRecord e = (TaskRecord)this.entries.get (i);
				if (i != idx)
					continue;
				return e;
			}
		}
		return null;
	}

	public void clear ()
	{
		this.index.clear ();
		this.entries.clear ();
	}

	/**
	 * A repeated serial number adds a second list entry, and the index then points at the later
	 * one.
	 */
	public void loadFrom (List list)
	{
		this.clear ();
		for (int i = 0; i < list.size (); i++) {
			TaskRecord e = new TaskRecord ();
			UnitInfo ue = (UnitInfo)list.get (i);
			e.serialNumber = ue.getSerialNumber ();
			e.cost = ue.getCost ();
			e.name = ue.getName ();
			e.attack = ue.getAttack ();
			e.model = ue.getModel ();
			if ((ue.getHealthBonus ()) > 0) {
				e.hasHealthBonus = true;
			}
			e.defense = ue.getDefense ();
			e.speed = ue.getSpeed ();
			e.range = ue.getRange ();
			e.tooltip = ue.getTooltip ();
			e.visible = ue.isVisible ();
			e.foodCost = ue.getFoodCost ();
			long id = e.serialNumber;
			this.index.put (id, e);
			this.entries.add (e);
		}
	}
}
