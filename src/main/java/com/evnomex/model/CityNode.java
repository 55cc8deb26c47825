package com.evnomex.model;

import app.geom.IntMap;

import com.evnomex.protocol.UpgradeType;

/**
 * An order sending troops out of the city, held until the server confirms it.
 */
public class CityNode {
	public long id = 0L;
	public int type = 0;
	public int subType = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;
	public long buildingId = 0L;
	public UpgradeType upgradeType = null;
	public String title = "";
	public String sourceName = "";
	public IntMap sourcePos = new IntMap();
	public MilitaryAction target = new MilitaryAction();
	public Inventory items = new Inventory();

	public void copyFrom(CityNode other) {
		this.id = other.id;
		this.type = other.type;
		this.subType = other.subType;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.buildingId = other.buildingId;
		this.upgradeType = other.upgradeType;
		this.title = other.title;
		this.sourceName = other.sourceName;
		this.sourcePos.set(other.sourcePos);
		this.target.copyFrom(other.target);
		this.items.copyFrom(other.items);
		this.guild.copyFrom(other.guild);
	}

	/** The map tile of the city this node stands for (CityManager fills it: flags = x, y). */
	public Guild guild = new Guild();
}
