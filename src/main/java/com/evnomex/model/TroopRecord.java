/*
 * Holds one union city's entry as UnionCityList builds it, including its formation and the Long
 * ids kept in soldierIds.
 */
package com.evnomex.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TroopRecord implements Serializable {
	public int id = 0;
	public String name = null;
	public Inventory formation = new Inventory();
	public int count = 0;
	public int level = 0;
	public ArrayList soldierIds = new ArrayList(); 
	public int state = 0; 
	public long endTime = 0;
	public String title = null;
	public int rank = 0;
}
