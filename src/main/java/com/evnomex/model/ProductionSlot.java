/*
 * Describes one production slot, identified by its index within SlotList.
 */
package com.evnomex.model;

import com.evnomex.protocol.SettingsMessage;

import java.io.Serializable;

public class ProductionSlot implements Serializable {
    public long id=0;
    public int index=0;
    public int level=0;
	public int state=0;
	public long startTime=0;
	public String itemName=null;
	
	
	
	public void copyFrom(ProductionSlot p2) {
		this.id = p2.id;
		this.index = p2.index;
		this.level = p2.level;
		this.state=p2.state;
		this.startTime = p2.startTime;
		this.itemName=p2.itemName;
	}
	/**
	 * Fills only id, state and index from the message; level, startTime and itemName keep their
	 * values.
	 */
	public void loadFrom(SettingsMessage my) {
		id = my.getId();
		state = my.getState().getNumber();
		index = my.getIndex().getNumber();
	}

}
