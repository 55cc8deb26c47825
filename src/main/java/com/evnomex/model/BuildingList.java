/*
 * Keeps Building objects from BuildingMessage lists both in arrival order and in a LongMap keyed
 * by id; load empties both first, so each call replaces the whole set.
 */
package com.evnomex.model;

import core.util.LongMap;
import com.evnomex.protocol.BuildingMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuildingList implements Serializable {
	public LongMap byId =new LongMap();
	public List list=new ArrayList();

	/**
	 * Returns the building at that list position, or null when the index is out of range.
	 */
	public Building getAt(int index) {
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				Building p = (Building) list.get(i);
				if (i == index) {
					return p;
				}
			}
		}
		return null;
	}

	public Building getById(long id) {
		if (byId != null)
			return (Building) byId.get(id);
		return null;
	}

	public void clear() {
		byId.clear();
		list.clear();
	}

	/**
	 * Copies only the listed fields; progress, status, endTime and finished keep their defaults
	 * here.
	 */
	public void load(List list2) {
		clear();
		for (int i = 0; i < list2.size(); i++) {
			Building p = new Building();
			BuildingMessage my= (BuildingMessage) list2.get(i);

			p.id   = my.getId();
			p.name = my.getName();
			p.level = my.getLevel();
			p.x = my.getX();
			p.y = my.getY();
			
			p.parentId = my.getParentId();
			p.icon = my.getIcon();
			p.type = my.getType();
			p.startTime = my.getStartTime();
			
			p.description = my.getDescription();
			p.tag = my.getTag();
			p.tag2 = my.getTag2();
			p.cost = my.getCost();
			p.duration = my.getDuration();
			
			long key = p.id;
			byId.put(key, p);
			list.add(p);
		}
	}
}
