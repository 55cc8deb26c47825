package com.evnomex.battle;

import core.MainActivityHolder;
import app.screen.loader.Task;

//task: reset the screen's tick counter and post the screen to the host
public class BattleStartTask implements Task
{
	/**
	 * Screen that is reset and then posted to the host.
	 */
	final BattleScreen owner;

	@Override
	public void execute()
	{
		// The counter is reset before the screen is posted, so it starts from 10.
		owner.tickCounter = 10;
		//post the screen to the host
		MainActivityHolder.host.post(owner);
	}

	public BattleStartTask(BattleScreen owner)
	{
		this.owner = owner;
	}
}
