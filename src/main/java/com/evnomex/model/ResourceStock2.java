/*
 * Holds the city's seven resource amounts in one ResourceBundle and changes them under a lock on
 * that bundle, so each update, copy or reset runs whole relative to the others. update sets
 * absolute amounts from the server, while add and subtract apply deltas with clamping.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.LevelRow;
import com.evnomex.protocol.Resource;
import com.evnomex.protocol.ResourceType;

import java.io.Serializable;

public class ResourceStock2 implements Serializable {
	public ResourceBundle amount = new ResourceBundle();

	public void reset() {
		synchronized (amount) {
			amount.wood = 0;
			amount.stone = 0;
			amount.iron = 0;
			amount.food = 0;
			amount.population = 0;
			amount.copper = 0;
			amount.gold = 0;
		}
	}

	/**
	 * Copies the amounts into the caller's bundle under the lock, so the copy never mixes values
	 * from before and after another update.
	 */
	public void copyTo(ResourceBundle other) {
		synchronized (amount) {
			other.wood = amount.wood;
			other.stone = amount.stone;
			other.iron = amount.iron;
			other.food = amount.food;
			other.population = amount.population;
			other.copper = amount.copper;
			other.gold = amount.gold;
			other.copper = amount.copper;
		}
	}

	/**
	 * Adds each amount, then caps wood, stone, iron and food at the alliance level's resourceCap
	 * and population at populationCap; copper and gold have no cap. The level comes from the
	 * context building, and with no matching table row nothing is capped. For example, 900 wood
	 * plus 300 looted with a cap of 1000 leaves 1000.
	 */
	public void add(com.evnomex.model.ResourceBundle loot) {
		synchronized (amount) {
			amount.wood = amount.wood + loot.wood;
			amount.stone = amount.stone + loot.stone;
			amount.iron = amount.iron + loot.iron;
			amount.food = amount.food + loot.food;
			amount.copper = amount.copper + loot.copper;
			amount.gold = amount.gold + loot.gold;
			amount.population = amount.population + loot.population;
			LevelRow unionLevel = ConfigTables.getInstance().getAllianceLevel(false).getEntry(GameContext.getInstance().getBuilding().level);
			if(unionLevel!=null){
			if (amount.wood > unionLevel.resourceCap)
				amount.wood = unionLevel.resourceCap;
			if (amount.stone > unionLevel.resourceCap)
				amount.stone = unionLevel.resourceCap;
			if (amount.iron > unionLevel.resourceCap)
				amount.iron = unionLevel.resourceCap;
			if (amount.food > unionLevel.resourceCap)
				amount.food = unionLevel.resourceCap;
			if (amount.population > unionLevel.populationCap)
				amount.population = unionLevel.populationCap;
			}
		}
	}

	/**
	 * Overwrites each listed resource with its absolute amount; unlisted types keep their values,
	 * and a type listed twice ends with its last amount.
	 */
	public void update(java.util.List loot) {
		synchronized (amount) {
			for (int i = 0; i < loot.size(); i++) {
				Resource r = (Resource) loot.get(i);
				if (r.getType() == ResourceType.WOOD) {
					amount.wood = r.getAmount();
				} else if (r.getType() == ResourceType.STONE) {
					amount.stone = r.getAmount();
				} else if (r.getType() == ResourceType.IRON) {
					amount.iron = r.getAmount();
				} else if (r.getType() == ResourceType.FOOD) {
					amount.food = r.getAmount();
				} else if (r.getType() == ResourceType.POPULATION) {
					amount.population = r.getAmount();
				} else if (r.getType() == ResourceType.COPPER) {
					amount.copper = r.getAmount();
				} else if (r.getType() == ResourceType.GOLD) {
					amount.gold = r.getAmount();
				}
			}
		}
	}

	/**
	 * Subtracts each amount and floors all seven at zero, so 50 stone minus 80 leaves 0.
	 */
	public void subtract(com.evnomex.model.ResourceBundle loot) {
		synchronized (amount) {
			amount.wood = amount.wood - loot.wood;
			amount.stone = amount.stone - loot.stone;
			amount.iron = amount.iron - loot.iron;
			amount.food = amount.food - loot.food;
			amount.copper = amount.copper - loot.copper;
			amount.gold = amount.gold - loot.gold;
			amount.population = amount.population - loot.population;

			if (amount.wood < 0)
				amount.wood = 0;
			if (amount.stone < 0)
				amount.stone = 0;
			if (amount.iron < 0)
				amount.iron = 0;
			if (amount.food < 0)
				amount.food = 0;
			if (amount.copper < 0)
				amount.copper = 0;
			if (amount.gold < 0)
				amount.gold = 0;
			if (amount.population < 0)
				amount.population = 0;

		}
	}
}
