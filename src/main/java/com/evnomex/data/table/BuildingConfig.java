package com.evnomex.data.table;

import com.evnomex.model.ResourceBundle;

import java.util.ArrayList;

/**
 * One job of JobsHall.csv: its name, its texts and what it pays.
 */
public class BuildingConfig {
	public int id = 0;
	public String name = null;
	public int category = 0;
	public String shortDesc = null;
	public String description = null;
	public int displayOrder = 0;
	public ResourceBundle reward = new ResourceBundle();
	public ArrayList items = new ArrayList();
	public int queueItems = 0;
	public int hoursText = 0;
	public int minutesText = 0;
}
