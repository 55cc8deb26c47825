package com.evnomex.battle;

import core.MainActivityHolder;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import ui.scene.Actor;

/**
 * Handles the search, favorite and myland buttons by actor name.
 */
public class SupplyHandler implements Attachable
{
	final WorldMapScreen owner;
	
	@Override
	public void attach(Actor actor)
	{
		// Search sends no tile; the other two send the selected tile.
		if(actor.getName() == "search")
		{
			((MainActivity)MainActivityHolder.host).postMessage(9, 4101, 0, null, null);
		}
		else if(actor.getName() == "favorite")
		{
			((MainActivity)MainActivityHolder.host).postMessage(1, 69, 0, owner.selectedTile, null);
		}
		else if(actor.getName() == "myland")
		{
			((MainActivity)MainActivityHolder.host).postMessage(1, 83, 0, owner.selectedTile, null);
		}
	}

	//ctor
	public SupplyHandler(WorldMapScreen owner)
	{
		this.owner = owner;
	}

}
