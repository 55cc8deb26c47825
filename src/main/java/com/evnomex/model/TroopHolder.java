package com.evnomex.model;

import java.io.Serializable;

/**
 * Wraps a single Inventory used as a formation.
 */
public class TroopHolder implements Serializable {
	public Inventory formation = new Inventory();				
}
