/*
 * Holds one reward; loadFrom takes id from the message amount, type from its resource type number
 * and count from its duration.
 */
package com.evnomex.model;

import com.evnomex.protocol.StudiedTech;

import java.io.Serializable;

public class Reward implements Serializable {
    public long id = 0;
    public int type = 0;
    public int category = 0;
    public int count = 0;
    public float ratio = 0;
    
    public void loadFrom(StudiedTech my) {
		id = my.getAmount();
		type = my.getResourceType().getNumber();
		count = my.getDuration();
	}
}
