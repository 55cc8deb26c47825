package com.evnomex.battle;

import app.core2.Services;
import app.screen.loader.Task;

import com.evnomex.GameSceneManager;
import com.evnomex.gameguider.GuideController;
import com.evnomex.gameguider.MapController;
import com.evnomex.model.Town;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.SyncResponse;

/**
 * The guide's map step (window 18, message 198 on the city screen): once the world map's images are
 * in, the guide's own world map (MapController) opens over the city, around the town, on the tiles
 * the guide's map request (reqmap) brought, which the step carries as its data.
 */
class GuideMapOpener implements Task, Runnable {
	final CityScreen owner;

	GuideMapOpener(CityScreen owner) {
		this.owner = owner;
	}

	/** Runs on the loader's thread once the images are in: the map opens on the render thread. */
	@Override
	public void execute() {
		Services.host.post(this);
	}

	@Override
	public void run() {
		Town town = GameContext.getInstance().getTown();
		MapController map = new MapController();
		map.setHomePos((int) town.ids.x, (int) town.ids.y);
		map.onEnter((SyncResponse) GuideController.getInstance().getPendingInfo().getExtra());
		GameSceneManager.getInstance().pushScreen(owner, map);
	}
}
