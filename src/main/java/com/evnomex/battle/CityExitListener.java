package com.evnomex.battle;

import core.MainActivityHolder;
import app.core2.ScreenManager;
import labels.Attachable;
import com.evnomex.net.GameRequests;
import ui.scene.Actor;

//actor listener: unregister the screen and pop it
public class CityExitListener implements Attachable 
{
	/**
	 * Screen that is unregistered and then popped.
	 */
	final WorldMapScreen owner;

	@Override
	public void attach(Actor src) 
	{
		//unregister the screen from the request listeners
		GameRequests.removeListener(owner);
		((ScreenManager) MainActivityHolder.host.getScene()).popScreen();
	}

	//ctor
	public CityExitListener(WorldMapScreen owner)
	{
		super();
		this.owner = owner;
	}

}
