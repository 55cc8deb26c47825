/*
 * Close button of the defence-building screen: it sets a cancelled result, removes the activity's
 * network listener, cancels the "defenbuildingupgrade" task and then finishes the activity.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

/** 关闭按钮监听*/
class DefenBuildingExitListener implements View.OnClickListener {
	final DefenBuildingActivity activity;

	DefenBuildingExitListener(DefenBuildingActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		GameContext.getInstance().getTaskManager().cancelTask("defenbuildingupgrade");
		activity.finish();
	}

}
