/*
 * Handler bound to ContainUpgradeActivity that refreshes its countdown for each message with what
 * 5; the base handling runs first, and other what values do nothing more.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class ContainUpgradeHandler extends Handler{
	final ContainUpgradeActivity activity;

	public ContainUpgradeHandler(ContainUpgradeActivity parent){
		activity = parent;
	}

	public void handleMessage(Message msg){
		super.handleMessage(msg);
		if (5 == msg.what){
			activity.updateCountdown();
		}
	}

}
