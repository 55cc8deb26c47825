/*
 * Holds a roster of TaskRecord entries built from UnitInfo messages, kept both in list for order
 * and in byId keyed by serial number. Both stay null until load runs, and clear sets them back to
 * null.
 */
package com.evnomex.model;

import core.util.LongMap;
import com.evnomex.protocol.UnitInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArmyList implements Serializable {
	public LongMap byId =null;
	public List list=null;

	public TaskRecord getAt(int index) {
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				TaskRecord p = (TaskRecord) list.get(i);
				if (i == index) {
					return p;
				}
			}
		}
		return null;
	}

	public void clear() {
		byId = null;
		list = null;
	}
	/**
	 * Finds the record by serial number, then removes that same object from the list before
	 * dropping its key, so both views stay in step.
	 */
	public void removeById(long id) {
		if (byId.containsKey(id)) {
			TaskRecord p = (TaskRecord) byId.get(id);
			int index = list.indexOf(p);
			list.remove(index);
			byId.remove(id);
		}
	}
	
	public void load(List list2) {
		byId = null;
		list = null;
		byId = new LongMap();
		list = new ArrayList();
		for (int i = 0; i < list2.size(); i++) {
			TaskRecord p = new TaskRecord();
			UnitInfo my= (UnitInfo) list2.get(i);
			p.serialNumber   = my.getSerialNumber();
			// A serial number already seen in this load is skipped, so the first message wins.
			if (byId.containsKey(p.serialNumber))
				continue;
			p.cost = my.getCost();
			p.name = my.getName();
			p.model = my.getModel();
			p.attack = my.getAttack();
			// Only a positive bonus sets the flag; zero or less leaves it false.
			if(my.getHealthBonus()>0){
				p.hasHealthBonus = true;
			}
			
			p.defense = my.getDefense();
			p.speed = my.getSpeed();
			p.range = my.getRange();
			p.tooltip = my.getTooltip();
			p.visible = my.isVisible();
			p.foodCost = my.getFoodCost();
	
			long key = p.serialNumber;
			byId.put(key, p);
			list.add(p);
		}
	}
}
