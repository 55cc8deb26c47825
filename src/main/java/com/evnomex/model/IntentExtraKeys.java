package com.evnomex.model;

/**
 * Names and values of the extras the treasure, prop, chest and mall screens hand each other. The
 * screens spell the one type key and its values differently; equal names carry equal strings.
 */
public class IntentExtraKeys {
	public static final String TYPE_KEY = "type";
	public static final String extraKey = TYPE_KEY;
	public static final String EXTRA_KEY = TYPE_KEY;
	public static final String KEY_ACTION_TYPE = TYPE_KEY;
	public static final String actionTypeKey = TYPE_KEY;
	public static final String startParam = TYPE_KEY;

	public static final String propValue = "prop";
	public static final String treasureType = propValue;
	public static final String VALUE_ACTION_TYPE = "config";
	public static final String configType = VALUE_ACTION_TYPE;
	public static final String commodityType = "commodity";
	public static final String FROM_COMMODITY = commodityType;
	public static final String commodityInfoType = "commodityinfo";
	public static final String treasureChestValue = "knapsack";
	public static final String FROM_KNAPSACK = treasureChestValue;
	public static final String FROM_CHEST_SOURCE = "chestsource";
	public static final String equipmentValue = "equipment";
	public static final String CHEST_OPENED = "chestopened";
	public static final String resultValue = "itemchanged";
	public static final String ITEM_CHANGED = resultValue;
	public static final String knapsackTab = "knapsacktab";
	public static final String HERO_TARGET_ID = knapsackTab;
	public static final String GOTO_KNAPSACK = knapsackTab;
	public static final String EXTRA_FLAG_TRUE = knapsackTab;
	public static final String EXTRA_VALUE = "treasureshop";
	public static final String mallSelectionId = EXTRA_VALUE;
}
