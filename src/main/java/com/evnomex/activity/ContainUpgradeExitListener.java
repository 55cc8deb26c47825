/*
 * Close button of the upgrade screen: it sets a cancelled result, cancels the "containupgrade"
 * task, stops the activity from receiving network messages and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

/** 关闭按钮监听*/
class ContainUpgradeExitListener implements View.OnClickListener {
	final ContainUpgradeActivity activity;

	ContainUpgradeExitListener(ContainUpgradeActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameContext.getInstance()
						.getTaskManager().cancelTask("containupgrade");
		GameRequests.removeListener(activity);
		// The listener is removed before finish(), so network responses are no longer delivered to
		// the finishing activity.
		activity.finish();
	}

}
