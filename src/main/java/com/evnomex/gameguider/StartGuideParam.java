/*
 * Serializable bundle of guide start settings, read from an Intent extra by TrainCorpsGuider; all
 * fields are public and start at zero, with extra null.
 */
package com.evnomex.gameguider;

import java.io.Serializable;

public class StartGuideParam implements Serializable {
	public int typeId = 0;
	public int level = 0;
	public int stepCount = 0;
	public float offsetX = 0;
	public float offsetY = 0;
	public float width = 0;
	public float height = 0;
	public Object extra = null;
	
	public int getTypeId() {
		return typeId;
	}
	
	public void setExtra(Object extra) {
		this.extra = extra;
	}
		
	public int getLevel() {
		return level;
	}
	
	public Object getExtra() {
		return extra;
	}
}
