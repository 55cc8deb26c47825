package com.evnomex.model;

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

	public void copyFrom(MilitaryAction other) {
		this.id = other.id;
		this.targetId = other.targetId;
		this.actionType = other.actionType;
		this.type = other.type;
		this.state = other.state;
		this.startTime = other.startTime;
		this.duration = other.duration;
	}
}
