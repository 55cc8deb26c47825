/*
 * Builds a display record for one owned item. readFrom copies the per-item values from the
 * protocol ItemInfo, then looks the item type up in the config items table for name, price, icon,
 * model and costs, and adds a quality bonus to each nonzero stat bonus. Fields that readFrom does
 * not set, such as slot, count, quality and locked, keep their defaults unless other code assigns
 * them.
 */
package com.evnomex.model;

import com.evnomex.protocol.ItemInfo;

import java.io.Serializable;

/**
 * 卡片记录类，用于保存游戏中卡片/物品的详细信息
 */
public class CardRecord implements Serializable {

    public long id = 0L;
    public int slot = 0;
    public int itemTypeId = 0;
    public String name = null;
    public int baseCost = 0;
    public int level = 0;
    public int attackBonus = 0;
    public int defenseBonus = 0;
    public int leadershipBonus = 0;
    public int intelligenceBonus = 0;
    public int amount = 0;
    public int rank = 0;
    public long value = 0L;
    public String model = null;
    public int count = 0;
    public int quality = 0;
    public int category = 0;
    public String iconBase = null;
    public String description = "";
    public boolean stackable = false;
    public int subType = 0;
    public int flags = 0;
    public boolean locked = false;
    public int tier = 0;
    public int sortOrder = 0;
    public String title = "";

    /**
     * 从ItemInfo读取物品数据并加载配置表数据
     */
    public void readFrom(ItemInfo info) {
        // id comes from the key and the item type id from getWidth; the table lookup below uses
        // that type id, so it must be read first.
        this.id = info.getKey();
        this.itemTypeId = info.getWidth();
        this.level = info.getLevel();
        this.rank = info.getRank();
        this.amount = info.getAmount();
        this.value = info.getValue();
        this.title = info.getTitle();

        // name, baseCost, icon, description, model, category and sort order all come from this
        // table definition, not from the server message.
        com.evnomex.data.table.ItemInfo itemDef = com.evnomex.data.ConfigTables.getInstance().getItemsAttribute(false).getItem(this.itemTypeId);
        this.name = itemDef.name;
        this.baseCost = itemDef.price;
        this.iconBase = com.evnomex.data.BitmapCache.baseName(itemDef.iconPath);
        this.description = itemDef.description;
        this.model = itemDef.model;
        this.category = itemDef.category;
        this.sortOrder = itemDef.sortOrder;
        this.woodCost = itemDef.woodCost;
        this.ironCost = itemDef.ironCost;
        // cost and silverCost both take the table's silverCost, and extraPercent and costPercent
        // both take extraPercent, so code that reads either name sees the same number.
        this.cost = itemDef.silverCost;
        this.silverCost = itemDef.silverCost;
        this.extraPercent = itemDef.extraPercent;
        this.costPercent = itemDef.extraPercent;

        // The quality record is found by the message's depth value, and its value times the item
        // level gives one bonus for all four stats; for example, value 3 at level 5 gives 15. With
        // no matching record the bonus stays 0.
        int qualityBonus = 0;
        com.evnomex.data.table.IntPairRecord qualityEffect = com.evnomex.data.ConfigTables.getInstance()
            .getItemQualityEffect(false).getById(info.getDepth());
        if (qualityEffect != null) {
            qualityBonus = qualityEffect.value * info.getLevel();
        }

        // Only stats the item type already grants get the bonus: a type with attackBonus 0 keeps
        // 0, while attackBonus 10 with bonus 15 becomes 25.
        if (itemDef.attackBonus != 0) {
            this.attackBonus = itemDef.attackBonus + qualityBonus;
        }
        if (itemDef.defenseBonus != 0) {
            this.defenseBonus = itemDef.defenseBonus + qualityBonus;
        }
        if (itemDef.leadershipBonus != 0) {
            this.leadershipBonus = itemDef.leadershipBonus + qualityBonus;
        }
        if (itemDef.intelligenceBonus != 0) {
            this.intelligenceBonus = itemDef.intelligenceBonus + qualityBonus;
        }
    }

    /** The shop's wood and iron prices of the equipment (the items table's 木材价, 铁矿价); 0 = not sold for it. */
    public int woodCost = 0;
    public int ironCost = 0;
    /**
     * The silver coins fitting one costs (银币价): the equipment screen shows it as cost and checks
     * silverCost against the account's silver.
     */
    public int cost = 0;
    public int silverCost = 0;
    /** The surcharge on the strengthen cost in percent (强化加价); the hero screen names it costPercent. */
    public int extraPercent = 0;
    public int costPercent = 0;
}
