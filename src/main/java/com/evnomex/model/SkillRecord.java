/*
 * Holds one skill: id, type and level come from a score entry, and name, description, icon, cost
 * and model from the skill config row for that type.
 */
package com.evnomex.model;

import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ServerConfig;
import com.evnomex.protocol.ScoreEntry;

import java.io.Serializable;

public class SkillRecord implements Serializable{
	public long id = 0;
	public int typeId = 0;
	public int level = 0;
	public String name = null;
	public String description = null;
	public String iconName = null;
	public int cost = 0;
	public String model = null;
	
	/**
	 * Copies only id, type and level; the config-derived fields stay as they were.
	 */
	public void copyFrom(SkillRecord r) {
		id = r.id;
		typeId = r.typeId;
		level = r.level;
	}
	public void loadFrom(ScoreEntry my) {
		id = my.getScore();
		level = my.getSlot();
		typeId = my.getRank().getNumber();
		
		ServerConfig p = ConfigTables.getInstance().getSkillTechDesc(false).getInfantry(typeId);
		this.name = p.label;
		this.description = p.tag;
		this.iconName = p.type;
		this.cost = p.level;
		this.model = p.key;
		
	}

}
