/*
 * Keeps union cities as TroopRecord objects in an IndexMap keyed by id and in a list holding the
 * order load received them. load replaces both from a PlayerInfo list, and removeCity drops one
 * city from both.
 */
package com.evnomex.model;

import core.util.IndexMap;
import com.evnomex.protocol.Position;
import com.evnomex.protocol.PlayerInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UnionCityList implements Serializable {
	public IndexMap cities = new IndexMap();
	public ArrayList order = new ArrayList();

	public TroopRecord getCity(int key) {
		if (cities.containsKey(key))
			return (TroopRecord) cities.get(key);
		return null;
	}

	public void clear() {
		cities.clear();
		order.clear();
	}
	public void load(List list) {
		clear();
		for (int i = 0; i < list.size(); i++) {
			PlayerInfo bm = (PlayerInfo) list.get(i);
			TroopRecord tr = new TroopRecord();
			tr.id = bm.getKind();
			tr.name = bm.getName();
			Position p = bm.getPosition();
			tr.formation.loadFrom(p);
			tr.count = bm.getCount();
			tr.level = bm.getScore();
			List ids = bm.getValuesList();
			for (int j = 0; j < ids.size(); j++) {
				// Each id is unboxed and boxed again, so soldierIds holds Long objects.
				long heroId = (Long) ids.get(j);
				tr.soldierIds.add(new Long(heroId));
			}

			tr.state = bm.getStatus();
			tr.endTime = bm.getTimestamp();
			tr.title = bm.getToken();
			tr.rank = bm.getMood().getNumber();
			cities.put(tr.id, tr);
			order.add(tr);
		}
	}
	
	/**
	 * The list is searched only when the map holds the id, and only the first matching entry is
	 * removed.
	 */
	public void removeCity(int cityId) {
		if (cities.containsKey(cityId)) {
			for (int i = 0; i < order.size(); i++) {
				TroopRecord r2 = (TroopRecord) order.get(i);
				if (r2.id == cityId) {
					order.remove(i);
					break;
				}
			}
			cities.remove(cityId);
		}
	}

}
