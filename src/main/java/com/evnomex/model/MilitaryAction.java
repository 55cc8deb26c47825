package com.evnomex.model;

import app.geom.IntMap;

/**
 * A march of the player's troops: attack, exploration, mission or dispatch.
 */
public class MilitaryAction {
	public long id = 0L;
	public long targetId = 0L;
	public ActionType actionType = null;
	public int type = 0;
	public int state = 0;
	public long startTime = 0L;
	public long duration = 0L;
	public long sourceId = 0L;
	public String sourceName = "";
	public IntMap sourcePos = new IntMap();
	public IntMap targetPos = new IntMap();
	public String targetName = "";
	public int targetLevel = 0;
	public String targetSlogan = "";
	public String targetIcon = "";
	public int targetState = 0;
	public Inventory items = new Inventory();
	public String remark = "";
	/** Called back on its way (33), as the march list open at the recall marks it, until it is over. */
	public boolean recalled = false;

	public void copyFrom(MilitaryAction other) {
		this.id = other.id;
		this.targetId = other.targetId;
		this.actionType = other.actionType;
		this.type = other.type;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
		this.sourceId = other.sourceId;
		this.sourceName = other.sourceName;
		this.sourcePos.set(other.sourcePos);
		this.targetPos.set(other.targetPos);
		this.targetName = other.targetName;
		this.targetLevel = other.targetLevel;
		this.targetSlogan = other.targetSlogan;
		this.targetIcon = other.targetIcon;
		this.targetState = other.targetState;
		this.items.copyFrom(other.items);
		this.remark = other.remark;
		this.recalled = other.recalled;
	}
}
