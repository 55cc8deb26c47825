/*
 * Holds the display and status values of one guild, filled either from another Guild through
 * copyFrom or from a MapObjectInfo message through loadFrom. loadFrom maps message fields onto
 * guild fields whose names differ from the getters, scales the item amounts into the bonus bundle
 * and rebuilds the treasury from the message stats. copyFrom copies the fields one by one.
 */
package com.evnomex.model;

import com.evnomex.protocol.MapObjectInfo;
import com.evnomex.protocol.ResourceType;
import com.evnomex.protocol.TypedValue;
import app.geom.IntMap;

import java.io.Serializable;

public class Guild
extends Object
implements Serializable {
    
    public int rank = 0;
    public long id = 0;
    public long points = 0;
    public int level = 0;
    public int state = 0;
    public int slot = 0;
    /**
     * Created empty in the constructor and filled with set, so copyFrom and loadFrom overwrite its
     * contents rather than replace the object.
     */
    public IntMap flags;    
    public String title = "union";
    public String slogan = " ";
    public String icon = " ";
    public long joinTime = 0;
    public boolean open = false;
    public boolean locked = false;
    public Inventory treasury = new Inventory();
    public ResourceBundle bonus = new ResourceBundle();    
    public String description = "";
    public int memberCount = 0;    
    public int maxMembers = 0;
    
    public Guild() {
        flags = new IntMap();
    }
    
    /**
     * bonus is assigned by reference, so after the call both guilds share one ResourceBundle,
     * while treasury is rebuilt with fresh ItemStack copies.
     */
    public void copyFrom(Guild guild) {
        
        rank = guild.rank;
        id = guild.id;
        state = guild.state;
        slot = guild.slot;
        level = guild.level;
        flags.set(guild.flags);
        slogan = guild.slogan;
        bonus = guild.bonus;
        treasury.copyFrom(guild.treasury);
        points = guild.points;
        joinTime = guild.joinTime;
        icon = guild.icon;
        open = guild.open;
        locked = guild.locked;
        description = guild.description;
        memberCount = guild.memberCount;
        maxMembers = guild.maxMembers;
        cfgNo = guild.cfgNo;
        duration = guild.duration;
    }
    
    /**
     * The mapping goes by the getters, not by the field names: rank takes the message id, id its
     * created time, slot its level and level its health.
     */
    public void loadFrom(MapObjectInfo t) {
        rank = t.getId();
        id = t.getCreatedTime();
        state = t.getState().getNumber();
        slot = t.getLevel();
        flags.set(t.getPosition().getWidth(), t.getPosition().getHeight());
        slogan = t.getName();
        level = t.getHealth();
        title = t.getIconPath();
        icon = t.getDescription();
        points = t.getUpdateTime();
        joinTime = t.getExpireTime();
        open = t.getVisible();
        
        description = t.getTag();
        memberCount = t.getTerrain().getNumber();
        maxMembers = t.getRank();
        // a city tile (7, 8) is configured by its level (Level)
        cfgNo = t.getHealth();
        duration = cfgNo;

        // Each amount is multiplied by 1000, so an amount of 2.5 yields 2500.0. Types other than
        // the six listed, gold among them, are skipped. Bonus fields missing from the message keep
        // their earlier values, since bonus is never reset here.
        int product_count = t.getItemCount();
        if(product_count > 0) {

            for(int i=0;i<product_count;i++) {
                TypedValue res = t.getItem(i);
                if(ResourceType.COPPER == res.getType()) {
                    bonus.setCopper((float)(res.getAmount()*1000.0));
                }else if(ResourceType.FOOD == res.getType()) {
                    bonus.setFood((float)(res.getAmount()*1000.0));
                }else if(ResourceType.IRON == res.getType()) {
                    bonus.setIron((float)(res.getAmount()*1000.0));
                }else if(ResourceType.POPULATION == res.getType()) {
                    bonus.setPopulation((float)(res.getAmount()*1000.0));
                }else if(ResourceType.STONE == res.getType()) {
                    bonus.setStone((float)(res.getAmount()*1000.0));
                }else if(ResourceType.WOOD == res.getType()) {
                    bonus.setWood((float)(res.getAmount()*1000.0));
                }
            }
        }
        
        // Inventory.loadFrom clears the treasury's items first, so earlier contents never survive
        // a reload.
        treasury.loadFrom(t.getStats());
    }    

    /** The tile's own config number, which an explore of a city tile (7, 8) sends: its level. */
    public int cfgNo = 0;

    /** The same config number under the name the explore start reads (ExploreStartListener's setDuration). */
    public int duration = 0;
}
