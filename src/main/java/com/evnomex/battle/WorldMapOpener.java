/*
 * Queued task that enqueues message 8 on its CityScreen, then posts that screen to Services.host;
 * the city tap listeners queue it.
 */
package com.evnomex.battle;

import app.core2.Services;
import app.screen.loader.Task;

public class WorldMapOpener implements Task {
	final CityScreen owner;
	
	public WorldMapOpener(CityScreen instance) {
		owner = instance;
	}
	@Override
	public void execute() {
		owner.enqueueMessage(8);
		Services.host.post(owner);
	}
}
