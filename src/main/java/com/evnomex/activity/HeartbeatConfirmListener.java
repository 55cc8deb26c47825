/*
 * Retry button of the disconnect prompt: it looks up the task registered as "heartbeat", casts it
 * to LoginKeepAliveTask and asks it to connect to login again; with no such task the click only
 * closes the dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.model.GameContext;
import com.evnomex.service.LoginKeepAliveTask;

/** Confirm OK button listener*/
class HeartbeatConfirmListener implements DialogInterface.OnClickListener {
	final GameBaseActivity owner;

	HeartbeatConfirmListener(GameBaseActivity parent){
		owner = parent;
	}

	public void onClick(DialogInterface dialog, int which) {
		LoginKeepAliveTask keeptask = (LoginKeepAliveTask)
				GameContext.getInstance().getTaskManager().getTask("heartbeat");
		if (keeptask != null){
			keeptask.connectLogin();
		}
	}
}
