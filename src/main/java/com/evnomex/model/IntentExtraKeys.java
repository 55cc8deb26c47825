package com.evnomex.model;

/**
 * Keys and values of the extras the item, treasure and mall screens hand each other.
 */
public class IntentExtraKeys {
	public static final String extraKey = "type";
	public static final String startParam = "startParam";
	public static final String mallSelectionId = "treasure";
	public static final String knapsackTab = "true";
	public static final String FROM_KNAPSACK = "knapsack";
	public static final String FROM_CHEST_SOURCE = "chestsource";
	public static final String FROM_COMMODITY = "commoditychest";
	public static final String CHEST_OPENED = "chestopened";
	public static final String ITEM_CHANGED = "itemchanged";
	public static final String treasureType = "prop";
	public static final String commodityType = "commodity";
	public static final String commodityInfoType = "commodityinfo";
	public static final String configType = "config";
	public static final String equipmentValue = "equipment";
	/** HeroActivity: the hero screen a sub screen was opened for, checked when that screen returns. */
	public static final String HERO_TARGET_ID = "herotargetid";
}
