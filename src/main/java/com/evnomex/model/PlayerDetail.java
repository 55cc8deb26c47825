package com.evnomex.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Same fields as PlayerSnapshot plus the heroes and buildings lists, which start empty rather than
 * null.
 */
public class PlayerDetail implements Serializable {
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
    public ArrayList heroes = new ArrayList();
    public ArrayList buildings = new ArrayList();

    /** The open-chest skill level a chest asks for (the items table's level); the key item is looked up by it too. */
    public int requirement = 0;
    /** The table row order a purchase names the chest by (the items table's sort order). */
    public int version = 0;
}
