package com.evnomex.battle;

import app.core2.d_2;
import app.screen.loader.Task;

/**
 * State callback that enqueues message 8 on the city screen before the hand-off.
 */
public class StateCallback8 implements Task {
	final CityScreen owner;
	
	public StateCallback8(CityScreen instance) {
		owner = instance;
	}
	@Override
	public void a() {
		owner.enqueueMessage(8);
		d_2.a.a(owner);
	}
}
