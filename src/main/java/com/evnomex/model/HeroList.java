/*
 * Holds heroes built from UnitInfo messages in a list for display order and in a LongMap keyed by
 * serial number. load refills both from scratch, removeById drops a hero from both, and sort
 * reorders only the list through HeroComparator.
 */
package com.evnomex.model;

import core.util.LongMap;
import com.evnomex.protocol.UnitInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HeroList implements Serializable {
	public LongMap byId=new LongMap();
	public  ArrayList list=new ArrayList();

	/**
	 * Returns the hero at that list position, or null when the index is out of range.
	 */
	public Hero getAt(int index) {
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Hero p = (Hero) list.get(i);
				if (i == index) {
					return p;
				}
			}
		}
		return null;
	}

	public Hero getById(long id) {
		if (byId != null)
			return (Hero) byId.get(id);
		return null;
	}

	public void clear() {
		byId.clear();
		list.clear();
	}
	public void removeById(long id) {
		if (byId.containsKey(id)) {
			Hero p = (Hero) byId.get(id);
			int index = list.indexOf(p);
			list.remove(index);
			byId.remove(id);
		}
	}
	
	public void load( List list2)
	{
		clear();
		for (int i = 0; i < list2.size(); i++) {
			Hero p = new Hero();
			UnitInfo my= (UnitInfo) list2.get(i);
			p.id   = my.getSerialNumber();
			
			// A serial number already seen in this load is skipped, so the first message wins.
			if (byId.containsKey(p.id))
				continue;
			p.cost = my.getCost();
			p.name = my.getName();
			p.model = my.getModel();
			p.attack = my.getAttack();
			p.attribute = my.getAttribute().getNumber();
			p.buildTime = my.getBuildTime();
			if(my.getHealthBonus()>0){
				p.hasHealthBonus = true;
			}
			
			p.defense = my.getDefense();
			p.speed = my.getSpeed();
			p.range = my.getRange();
			p.tooltip = my.getTooltip();
			p.visible = my.isVisible();
			p.foodCost = my.getFoodCost();

			long key = p.id;
			byId.put(key, p);
			list.add(p);
		}
	}
	public void sort(int mode) {
		// Mode 1 sorts by attack, 2 by attribute and 3 by build time, all descending.
		HeroComparator comparator = new HeroComparator(this, mode);
		Collections.sort(list, comparator);
	}
	
}
