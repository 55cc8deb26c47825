package com.evnomex.data.table;

/**
 * One unit (section) of ScenarioDesc.csv, read by UnitTable.
 */
public class ButtonClickListener {
	public int id = 0;
	public String name = null;
	public String kind = null;
	public int tier = 0;
	public int level = 0;
	public String group = null;
	public int cost = 0;
	public int time = 0;
	public int food = 0;
	public int wood = 0;
	public int stone = 0;
	public int iron = 0;
	public int gold = 0;
	public int copper = 0;
	public int attack = 0;
	public int defense = 0;
	public int hitPoints = 0;
	public int speed = 0;
	public int range = 0;
	public int capacity = 0;
	public Stats stats = new Stats();
	public int carry = 0;
	public int upkeep = 0;
	public int morale = 0;
	public int training = 0;
	public String code = null;
	public String label = null;

	public static class Stats {
		public int first = 0;
		public int second = 0;
	}

	/** The recommended level text the detect screen shows. */
	public String description = null;
	/** The section's note while it is the player's current section. */
	public String currentText = null;
	/** The section's note otherwise. */
	public String otherText = null;
	public int lightInfantryNum = 0;
	public int lightLancerNum = 0;
	public int lightCartNum = 0;
	public int infantryNum = 0;
	public int lancerNum = 0;
	public int eliteInfantryNum = 0;
	public int eliteLancerNum = 0;
	public int experienceNum = 0;
	public int bonusNum = 0;
	/** The defenders' battle array: its type and level. */
	public com.evnomex.model.HeroRecord hero = new com.evnomex.model.HeroRecord();
	/** The player level the chapter needs (a PlayerLevelVsTownNum row): GateClickListener refuses it below that, the transcript screen shows it pending. */
	public int recordId = 0;
	/** The resources the section yields the first time it is won (the transcript's goods line). */
	public String firstDrops = null;
	/** The resources it yields on later wins. */
	public String drops = null;
}
