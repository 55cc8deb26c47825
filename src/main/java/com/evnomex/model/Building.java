package com.evnomex.model;

import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TypedValue;

import java.io.Serializable;

public class Building implements Serializable {
	public long id = 0;
	public String name = null;
	public int level = 0;
	public int x = 0;
	public int y = 0;
	public int parentId = -1;
	public String icon = null;
	public int type = 0;
	public long startTime = 0;
	public String description = null;
	public String tag = null;
	public String tag2 = null;
	public int cost = 0;
	public int duration = 0;
	public float progress = 0;
	public int status = 0;
	public long endTime = 0;
	public boolean finished = false;
	
	/**
	 * If no FOOD resource is present, progress keeps its previous value.
	 */
	public void loadFrom(com.evnomex.protocol.BuildingMessage my) {
		id = my.getId();
		name = my.getName();
		level = my.getLevel();
		x = my.getX();
		y = my.getY();
		
		parentId = my.getParentId();
		icon = my.getIcon();
		type = my.getType();
		startTime = my.getStartTime();
		
		description = my.getDescription();
		tag = my.getTag();
		tag2 = my.getTag2();
		cost = my.getCost();
		duration = my.getDuration();
		status = my.getStatus().getNumber();
		endTime = my.getEndTime();
		finished = my.getFinished();
		
		// the food amount among the resources becomes the progress value
		for(int i =0;i<my.getResourcesCount();i++){
			TypedValue item = my.getResources(i);
			if(ResourceType.FOOD == item.getType()){
				progress = (float) item.getAmount();
				break;
			}
		}
	}
	

	/**
	 * How many players are waiting for the alliance to take them in: the applicant list that
	 * AL_GET_APPLICANTS (2035) loads into the context's ArmyList; 0 before it was loaded.
	 */
	public int getApplicantCount() {
		ArmyList applicants = GameContext.getInstance().getArmyList();
		return applicants.list == null ? 0 : applicants.list.size();
	}

	/** The alliance's level is what its city makes available to the speed-up schemes. */
	public void loadCapacity(ResourceBundle capacity) {
		capacity.available = level;
	}
}
