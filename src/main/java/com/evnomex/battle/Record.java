/*
 * Mutable holder of a troop state, status, level, position and two actors, created with zeroed
 * numbers and null actors.
 */
package com.evnomex.battle;

import com.evnomex.model.ItemStack;
import ui.scene.Actor;
import app.geom.IntMap;

public class Record
{
	public TroopState state;
	public int status;
	public int level;
	public IntMap position;
	public Actor onResult;
	public Actor onClose;

	public Record() 
	{
		state = new TroopState();
		status = 0;
		level = 0;
		position = new IntMap();
		onResult = null;
		onClose = null;
	}

}
