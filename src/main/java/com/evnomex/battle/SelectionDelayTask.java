package com.evnomex.battle;

import core.MainActivityHolder;
import app.screen.loader.Task;

//task: pass 10 to the screen, then post the screen to the host
public class SelectionDelayTask implements Task
{
	/**
	 * Screen that receives 10 and is then posted.
	 */
	final CityMapScreen owner;

	@Override
	public void execute()
	{
		// Runs before the screen is posted to the host.
		owner.postMessage(10);
		//post the screen to the host
		MainActivityHolder.host.post(owner);
	}

	public SelectionDelayTask(CityMapScreen owner)
	{
		this.owner = owner;
	}
}
