/*
 * Handler bound to DefenBuildingActivity that refreshes its countdown for each message with what
 * 5; other what values are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class DefenBuildingHandler extends Handler{
	final DefenBuildingActivity activity;

	public DefenBuildingHandler(DefenBuildingActivity parent){
		activity = parent;
	}

	public void handleMessage(Message msg){
		if (5 == msg.what){
			activity.updateCountdown();
		}
	}

}
