/*
 * Plain data holder for a player's profile and item fields, with no behavior; each field starts at
 * zero, false or null. It carries the same fields as PlayerDetail without that class's hero and
 * building lists or its two table fields.
 */
package com.evnomex.model;

import java.io.Serializable;

public class PlayerSnapshot implements Serializable {
    public long id = 0;
    public int level = 0;
    public int exp = 0;
    public int vip = 0;
    public String nickname = null;
    public int rank = 0;
    public boolean online = false;
    public int power = 0;
    public long lastLogin = 0;
    public String guildName = null;
    public int score = 0;
    public int winCount = 0;
    public int loseCount = 0;
    public String avatar = null;
    public String signature = null;
    public int configId = 0;
    public int category = 0;
    public String name = null;
    public boolean stackable = false;
    public String iconName = null;
    public int subType = 0;
    public int price = 0;
    public long ownerId = 0;
    public int count = 0;
    public int flags = 0;
    public int state = 0;
   }
