package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.RecordRow;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's own cities as the city list reply (5) last named them: one CityNode each, whose
 * guild is the city's map tile (flags = its x and y, id = the city's seed). Every read and write
 * locks on the list.
 */
public class CityManager {
	private final ArrayList cities = new ArrayList();

	/**
	 * Replaces the list with the towns of a city list reply (Town objects: seed, title, level and
	 * ids, the position).
	 */
	public void load(List towns) {
		synchronized (cities) {
			cities.clear();
			for (int i = 0; i < towns.size(); i++) {
				Town town = (Town) towns.get(i);
				CityNode node = new CityNode();
				node.id = town.seed;
				node.title = town.title;
				node.guild.id = town.seed;
				node.guild.title = town.title;
				node.guild.level = town.level;
				node.guild.flags.set(town.ids);
				cities.add(node);
			}
		}
	}

	/**
	 * Appends copies of the cities to out, so the caller may keep them.
	 */
	public void collectCities(List out) {
		synchronized (cities) {
			for (int i = 0; i < cities.size(); i++) {
				CityNode node = new CityNode();
				node.copyFrom((CityNode) cities.get(i));
				out.add(node);
			}
		}
	}

	/**
	 * The same copies as collectCities.
	 */
	public void fillList(List out) {
		collectCities(out);
	}

	public int getCount() {
		synchronized (cities) {
			return cities.size();
		}
	}

	/**
	 * True when the player holds as many cities as the level allows: the table's city count plus
	 * one, the cap the city list screen shows. Without a row for the level it is never full.
	 */
	public boolean isFull() {
		int playerLevel = GameContext.getInstance().getUnitInfo().level;
		RecordRow row = ConfigTables.getInstance().getPlayerLevelVsTownNum(false).getRecord(playerLevel);
		if (row == null)
			return false;
		return getCount() >= row.amount + 1;
	}
}
