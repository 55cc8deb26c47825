/*
 * Holds one city plot; copyFrom copies all five fields.
 */
package com.evnomex.model;

import com.evnomex.protocol.CityPlotMessage;

import java.io.Serializable;

public class CityPlot implements Serializable {
	public int x = 0;
	public int type = 0;
	public int level = 0;
	public int count = 0;
	public float speed = 0;

	public void copyFrom(CityPlot r) {
		x = r.x;
		type = r.type;
		level = r.level;
		count = r.count;
		speed = r.speed;
	}
    /**
     * Only type and count come from the message; x, level and speed keep their values.
     */
    public void loadFrom(CityPlotMessage my) {
        type = my.getType().getNumber();
        count = my.getCount();
    }
	
}
