package com.evnomex.battle;

import labels.Attachable;
import com.evnomex.model.Guild;
import ui.scene.Actor;

//actor listener: select the tile named by the actor
public class CityLoadListener implements Attachable {
	final WorldMapScreen owner;
	
	@Override
	public void attach(Actor src) 
	{	
		// The actor name is the key into tileMap.
		String tileName = src.getName();
		//check cached tiles
		Guild candidate = (Guild) owner.tileMap.get(tileName);		
		// An unknown name leaves the current selection unchanged.
		if(candidate != null)
		{
			owner.selectedTile = candidate;
			owner.updateTileInfo(owner.selectedTile);
			// The focus follows the tile's position before the selection is redrawn.
			owner.focusPoint.set(owner.selectedTile.flags);
			owner.updateSelection();
		}
	}
	
	//ctor
	public CityLoadListener(WorldMapScreen owner) 
	{
		this.owner = owner;
	}

}
