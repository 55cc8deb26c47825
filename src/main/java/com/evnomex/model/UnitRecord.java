/*
 * Holds one battle report's results. readFrom fills the time, kill, loss, wounded, retreat and
 * damage figures and the reward summary from a Report, and the other fields keep their defaults
 * unless other code sets them.
 */
package com.evnomex.model;

import com.evnomex.protocol.Report;
import com.evnomex.protocol.UnitInfo2;

import java.io.Serializable;

/**
 * 战报记录类，用于保存战斗结果详细信息
 */
public class UnitRecord implements Serializable {

    public long timestamp = 0;
    public int killCount = 0;
    public int lossCount = 0;
    public int woundedCount = 0;
    public int retreatCount = 0;
    public long damage = 0L;
    public UnitInfo2 reward;
    public boolean active = false;
    public long lastSeen = 0L;
    public String title;
    public String label = null;
    public int count = 0;
    public int score = 0;
    public int cap = 0;
    public String tag = null;
    public String detail = null;
    public int flags = 0;
    public int tier;
    public long id = 0;
    public int configId = 0;
    public int category = 0;
    public String name = null;
    public boolean stackable = false;
    public String iconName = null;
    public int subType = 0;
    public int price = 0;

    /**
     * 从Report读取战报数据
     */
    public void readFrom(Report report) {
        // Only these seven fields are set from the Report; tier and title have no initializer, so
        // they start as 0 and null.
        this.timestamp = report.getTimestamp();
        this.killCount = report.getKillCount();
        this.lossCount = report.getLossCount();
        this.woundedCount = report.getWoundedCount();
        this.retreatCount = report.getRetreatCount();
        this.damage = report.getDamage();
        this.reward = report.getSummary();
    }
}
