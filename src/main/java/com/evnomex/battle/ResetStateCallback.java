package com.evnomex.battle;

import app.core2.Services;
import app.screen.loader.Task;

/**
 * Runs as a queued state callback; sets the owner's tick before handing the owner to Services.host.
 */
public class ResetStateCallback implements Task {
	final BattleView owner;
	public ResetStateCallback(BattleView instance) {
		owner = instance;
	}
	@Override
	public void execute() {
		// Reset value of 10 is written before the hand-off so the view starts from it.
		owner.tick =10 ;
		Services.host.post(owner);
	}
}
