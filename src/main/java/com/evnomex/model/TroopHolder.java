package com.evnomex.model;

import java.io.Serializable;

/**
 * Wraps a single Inventory used as a formation.
 */
public class TroopHolder implements Serializable {
	public Inventory formation = new Inventory();				

	/** The reinforcement capacity is every corps the formation holds. */
	public void fillCapacity(ResourceBundle capacity) {
		int total = 0;
		for (int i = 0; i < formation.size(); i++) {
			total += formation.itemAt(i).count;
		}
		capacity.reinforceCapacity = total;
	}
}
