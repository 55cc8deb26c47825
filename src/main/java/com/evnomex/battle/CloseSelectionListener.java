package com.evnomex.battle;

import core.MainActivityHolder;
import labels.Attachable;
import com.evnomex.activity.MainActivity;
import com.evnomex.net.GameRequests;
import ui.scene.Actor;

//actor listener: close selection
public class CloseSelectionListener implements Attachable 
{
	final CityMapScreen owner;

	@Override
	public void attach(Actor src) 
	{
		//unregister the screen from the request listeners
		GameRequests.removeListener(owner);
		MainActivity host = (MainActivity)MainActivityHolder.host;
		host.postMessage(6, 0, 0, null, null);
	}

	//ctor
	public CloseSelectionListener(CityMapScreen owner)
	{
		super();
		this.owner = owner;
	}

}
