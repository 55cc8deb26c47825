/*
 * Keeps TaskRecords built from UnitInfo messages in load order in entries and keyed by serial
 * number in index. clear and removeById update both together so they stay in step.
 */
package com.evnomex.model;

import com.evnomex.protocol.UnitInfo;
import core.util.LongMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntryList implements Serializable {
	public LongMap index = new LongMap ();
	public List entries = new ArrayList ();

	/**
	 * Returns the entry at position idx, or null when idx is outside the list, rather than
	 * throwing.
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
	 * An unknown id is ignored; a known one is removed from the list by object equality and then
	 * from the index.
	 */
	public void removeById (long id)
	{
		if (this.index.containsKey (id)) {
			TaskRecord r = (TaskRecord) this.index.get (id);
			int idx = this.entries.indexOf (r);
			this.entries.remove (idx);
			this.index.remove (id);
		}
	}

	public void loadFrom (List list)
	{
		this.clear ();
		for (int i = 0; i < list.size (); i++) {
			TaskRecord e = new TaskRecord ();
			UnitInfo ue = (UnitInfo)list.get (i);
			e.serialNumber = ue.getSerialNumber ();
			// A serial number that is already loaded skips the whole message, so the first
			// occurrence wins.
			if (this.index.containsKey (e.serialNumber))
				continue;
			e.cost = ue.getCost ();
			e.name = ue.getName ();
			e.attack = ue.getAttack ();
			e.model = ue.getModel ();
			// Only a positive bonus sets the flag; otherwise the flag keeps TaskRecord's starting
			// value.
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
