/*
 * Selects the cached tile whose key equals the tapped actor's name, shows it in the info panel,
 * recenters the map on its flags position, and refreshes the selection; an unknown name changes
 * nothing.
 */
package com.evnomex.gameguider;

import labels.Attachable;

import com.evnomex.model.Guild;
import ui.scene.Actor;

public class GuideSelectionListener implements Attachable 
{
	final MapController guide;
	
	public GuideSelectionListener(MapController val)
	{
		guide=val;
	}

	@Override
	public void attach(Actor actor) 
	{
		String name = actor.getName();
		Guild tile = (Guild)guide.tileCache.get(name);
		if(tile != null) 
		{
			guide.selectedTile = tile;
			guide.updateInfoPanel(guide.selectedTile);
			guide.mapCenter.set(guide.selectedTile.flags);
			guide.refreshSelection();
		}
	}
}
