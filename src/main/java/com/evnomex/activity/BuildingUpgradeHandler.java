/*
 * Calls the upgrade activity's resetAndRefresh for messages with code 4 and ignores other codes;
 * messages run on the looper of the thread that created the handler.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class BuildingUpgradeHandler extends Handler {
	
	final BuildingUpgradeActivity activity;
	
	public BuildingUpgradeHandler(BuildingUpgradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		if (4 == msg.what) {
			activity.resetAndRefresh();
		}
	}
}
