/*
 * Handler for HeroActivity: message what 4 replays onAttributeButtonClick with the id saved in
 * lastSlotIndex; other codes are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class HeroRefreshHandler extends Handler{
	final HeroActivity activity;
	public HeroRefreshHandler(HeroActivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 4:
			activity.onAttributeButtonClick(activity.lastSlotIndex);
			break;
		}
	}
}
