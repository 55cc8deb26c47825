package com.evnomex.gameguider;

import core.MainActivityHolder;
import labels.Attachable;

import com.evnomex.activity.MainActivity;
import ui.scene.Actor;

/**
 * Handles the search and favorite buttons by actor name.
 */
public class GuideSearchFavoriteListener implements Attachable 
{
	final MapController guide;
	
	public GuideSearchFavoriteListener(MapController val)
	{
		guide=val;
	}
	
	@Override 
	public void attach(Actor actor) 
	{
		// This compares references, not string contents, so it matches only when getName returns
		// the same String object as the literal.
		if(actor.getName() == "search") 
		{
			MainActivity main = (MainActivity)MainActivityHolder.instance;
			main.postMessage(9,4101, 0, null, null);
		}
		else if(actor.getName() == "favorite") 
		{
			MainActivity main = (MainActivity)MainActivityHolder.instance;
			main.postMessage(1,69, 0, guide.selectedTile, null);
		}
	}
}
