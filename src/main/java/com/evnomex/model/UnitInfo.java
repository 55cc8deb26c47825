package com.evnomex.model;

import java.io.Serializable;

public class UnitInfo implements Serializable {
	public long serial;
	public int version;
	public long id = 0;
	public int count = 0;
	public long timestamp = 0;
	public String title = "";
	public String description = " ";
	public String icon = " ";
	public String tag = " ";
	public int cost = 0;
	public int duration = 0;
	public int slot = 0;
	public String iconName = null;
	public int level = 0;
	public int maxLevel = 0;
	public long expireTime = 0;
	public String note = "";
	public boolean locked = false;
	public boolean visible = false;
	public boolean enabled = false;
	public int priority = 0;

	/**
	 * Maps levels 1-36 to tiers 1-6 in bands of six, 37-38 to tier 7 and 39-40 to tier 8. Anything
	 * outside 1-40, including 0 and negatives, gives 1.
	 */
	public static int tierOfLevel (int level)
	{
		int z = 1;
		if ((level < 1) || (level > 6)) {
			if ((level < 7) || (level > 12)) {
				if ((level < 13) || (level > 18)) {
					if ((level < 19) || (level > 24)) {
						if ((level < 25) || (level > 30)) {
							if ((level < 31) || (level > 36)) {
								if ((level < 37) || (level > 38)) {
									if ((level < 39) || (level > 40)) {
										return z;
									} else {
										z = 8;
									}
								} else {
									z = 7;
								}
							} else {
								z = 6;
							}
						} else {
							z = 5;
						}
					} else {
						z = 4;
					}
				} else {
					z = 3;
				}
			} else {
				z = 2;
			}
		}
		return z;
	}

	// The role as the game world's unit list reply gives it (platformLogin fills these).
	public String name = "";
	public String model = "";
	public int attribute = 0;
	public int buildTime = 0;
	/** The alliance (union) the role belongs to; 0 for none. */
	public long allianceId = 0;
	public int defense = 0;
	public int speed = 0;
	public int range = 0;
	/** Set while the role's ship timer (185) runs. */
	public boolean pvpTimerActive = false;
	/** Set while the role's boost timer (184) runs. */
	public boolean buffTimerActive = false;
}
