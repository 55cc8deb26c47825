package com.evnomex.data.table;

/**
 * One item type of ItemsAttribute.csv.
 */
public class ItemInfo {
	public int id = 0;
	public String name = null;
	public int category = 0;
	public int subType = 0;
	public boolean stackable = false;
	public int price = 0;
	public String iconPath = null;
	public int level = 0;
	public String description = null;
	public String model = null;
	public int sortOrder = 0;
	public int attackBonus = 0;
	public int defenseBonus = 0;
	public int leadershipBonus = 0;
	public int intelligenceBonus = 0;
	public int rank = 0;
	public String title = null;
	public int quality = 0;
	public String iconUrl = null;
	public boolean reads = false;

	/** The level whose icon the item detail shows (等级图标), as text. */
	public String avatar = null;
	/** The item's one-line signature (签名). */
	public String signature = null;
	/** Its price in copper in the mall (铜钱价). */
	public int score = 0;
	/** Its price in gold in the mall (元宝价). */
	public int winCount = 0;

	/** Its price in wood in the equipment shop (木材价); 0 when it is not sold for wood. */
	public int woodCost = 0;
	/** Its price in iron in the equipment shop (铁矿价); 0 when it is not sold for iron. */
	public int ironCost = 0;
	/** The silver coins fitting one costs (银币价). */
	public int silverCost = 0;
	/** The surcharge on its strengthen cost, in percent (强化加价). */
	public int extraPercent = 0;
	/** Its power as the equipment detail shows it (威力). */
	public String power = "";
	/** Its weight (重量). */
	public int weight = 0;
}
