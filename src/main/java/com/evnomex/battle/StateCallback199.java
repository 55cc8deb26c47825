package com.evnomex.battle;

import app.core2.d_2;
import app.screen.loader.Task;

/**
 * State callback that enqueues message 199 on the city screen before the hand-off.
 */
public class StateCallback199 implements Task {
	final CityScreen owner;
	
	public StateCallback199(CityScreen instance) {
		owner = instance;
	}

	@Override
	public void a() {
		owner.enqueueMessage(199);
		d_2.a.a(owner);
	}
}
