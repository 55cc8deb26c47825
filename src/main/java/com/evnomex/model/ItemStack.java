/*
 * A single stack of one item type with a count. copyFrom copies count, id, type and quality from
 * another stack, and loadFrom takes them from a protocol Troop, with id coming from its experience
 * value.
 */
package com.evnomex.model;

import com.evnomex.protocol.Troop;

import java.io.Serializable;

public class ItemStack
extends Object
implements Serializable {

    public long id = 0;
    public int type = 0;
    public int count = 0;
    public int quality = 0;
    public int durability = 0;

    public void copyFrom(ItemStack rsrc) {
        count = rsrc.count;
        id = rsrc.id;
        type = rsrc.type;
        quality = rsrc.quality;
    }

    public void loadFrom(Troop tsrc) {
        id = tsrc.getExperience();
        count = tsrc.getCount();
        type = tsrc.getUnitKind().getNumber();
        quality = tsrc.getRank();
    }

}
