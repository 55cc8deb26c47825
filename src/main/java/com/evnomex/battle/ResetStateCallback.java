package com.evnomex.battle;

import app.core2.d_2;
import app.screen.loader.Task;

/**
 * Runs as a queued state callback; sets the owner's tick before handing the owner to d_2.a.
 */
public class ResetStateCallback implements Task {
	final BattleView owner;
	public ResetStateCallback(BattleView instance) {
		owner = instance;
	}
	@Override
	public void a() {
		// Reset value of 10 is written before the hand-off so the view starts from it.
		owner.tick =10 ;
		d_2.a.a(owner);
	}
}
