package com.evnomex.model;

import com.evnomex.protocol.UnitInfo;

import java.io.Serializable;

public class TaskRecord implements Serializable {

    public long serialNumber = 0L;
    public int cost = 0;
    public String name = null;
    public String model = null;
    public int attack = 0;
    public boolean hasHealthBonus = false;
    public int foodCost = 0;
    public int defense = 0;
    public int speed = 0;
    public int range = 0;
    public String tooltip = null;
    public boolean visible = false;

    /**
     * Strings reset to empty rather than null, unlike the field defaults.
     */
    public void reset() {
        serialNumber = 0L;
        cost = 0;
        name = "";
        model = "";
        attack = 0;
        hasHealthBonus = false;
        defense = 0;
        speed = 0;
        range = 0;
        tooltip = "";
        visible = false;
        foodCost = 0;
        office = "";
        army = 0;
        glory = 0;
        plunder = 0;
        schoolShown = false;
        warPower = 0;
        wealth = "0";
        exp = 0;
        wins = 0;
        losses = 0;
    }

    public void copyFrom(TaskRecord source) {
        this.serialNumber = source.serialNumber;
        this.cost = source.cost;
        this.name = source.name;
        this.model = source.model;
        this.attack = source.attack;
        this.hasHealthBonus = source.hasHealthBonus;
        this.defense = source.defense;
        this.speed = source.speed;
        this.range = source.range;
        this.tooltip = source.tooltip;
        this.visible = source.visible;
        this.foodCost = source.foodCost;
        this.office = source.office;
        this.army = source.army;
        this.glory = source.glory;
        this.plunder = source.plunder;
        this.schoolShown = source.schoolShown;
        this.warPower = source.warPower;
        this.wealth = source.wealth;
        this.exp = source.exp;
        this.wins = source.wins;
        this.losses = source.losses;
    }

    public void readFrom(UnitInfo info) {
        this.serialNumber = info.getSerialNumber();
        this.cost = info.getCost();
        this.name = info.getName();
        this.model = info.getModel();
        this.attack = info.getAttack();
        // hasHealthBonus is set from this unit's health bonus on every readFrom.
        this.hasHealthBonus = info.getHealthBonus() > 0L;
        this.defense = info.getDefense();
        this.speed = info.getSpeed();
        this.range = info.getRange();
        this.tooltip = info.getTooltip();
        this.visible = info.isVisible();
        this.foodCost = info.getFoodCost();
        this.office = info.getTooltip();
        this.army = info.getDefense();
        this.glory = info.getSpeed();
        this.plunder = info.getRange();
        this.schoolShown = info.hasFlag() && !info.isFlag();
        this.warPower = info.getWarPower();
        this.wealth = Integer.toString(info.getWealth());
        this.exp = info.getExp();
        this.wins = info.getWins();
        this.losses = info.getLosses();
    }

    /*
     * The player card's lines (PlayerInfoDialog), read from the player's UnitInfo in registry order: office is
     * the self-introduction line (SelfIntro), army, glory and plunder the city, wilderness and mountain-fort
     * counts (CityNum, WildernessNum, MoutainFortNum), and schoolShown says the player is still in the
     * newcomer guide (IsNewcomerGuideFinished sent and false).
     */
    public String office = null;
    public int army = 0;
    public int glory = 0;
    public int plunder = 0;
    public boolean schoolShown = false;

    /** The friend's war power (UnitInfo field 27). */
    public int warPower = 0;
    /** The friend's total wealth as the detail shows it (UnitInfo field 28). */
    public String wealth = "0";
    /** The friend's total experience (UnitInfo field 29). */
    public int exp = 0;
    /** Battles won (UnitInfo field 30). */
    public int wins = 0;
    /** Battles lost (UnitInfo field 31). */
    public int losses = 0;
}
