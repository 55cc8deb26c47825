/*
 * Periodic heartbeat driven by two counters in static fields. Each run pauses music when the app
 * is in the background; in the foreground, SoundManager.soundEnabled decides between pause and
 * resume. Every 30 runs it saves GiftManager's state unless the manager is active. Every
 * pingInterval runs, 1800 by default, it posts message 53252 to a foreground MainActivity.
 */
package com.evnomex.service;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.model.SoundManager;
import com.evnomex.newfunction.GiftManager;

import util.collections.Task;

public class HeartbeatTask extends Task {
	public static int cityCheckCounter = 0;
	public static int pingCounter = 0;
	public static int pingInterval = 1800;
	@Override
	public void run() {
		++cityCheckCounter;
		++pingCounter;
		boolean active = SoundManager.isAppInForeground();
		if (!active) {
			SoundManager.getInstance().pauseMusic();
		} else {
			if (SoundManager.soundEnabled) {
				SoundManager.getInstance().pauseMusic();			
			} else {
				SoundManager.getInstance().resumeMusic();
			}
		}		
		if (cityCheckCounter >= 30) {
			cityCheckCounter = 0;
			final GiftManager giftman = GiftManager.getInstance();
			if (!giftman.isActive()) {
				giftman.saveState();
			}
		}
		if (pingCounter >= pingInterval) {
			// The ping counter resets even when the message is not posted, so a background app
			// skips that round.
			pingCounter = 0;
			if ((active)&&(null != Services.host)
					&&(Services.host instanceof MainActivity)) {
				((MainActivity)(Services.host)).postMessage(53252, 0, 0, null, null);
			}
		}
	}
}
