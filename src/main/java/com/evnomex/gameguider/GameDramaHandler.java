/*
 * Handler that, on message 100, opens the game drama guide under the tag "GameDramaGuider",
 * replacing any open one; every message also reaches the base handler first.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class GameDramaHandler extends Handler {

	final GameDramaGuider guider;

	public GameDramaHandler(GameDramaGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (100 == msg.what) {
			GuideRegistry guideMgr = GuideRegistry.getInstance();
			guideMgr.openGuide(guider, guider.guideParam, "GameDramaGuider");
		}
	}

}
