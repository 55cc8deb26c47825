/*
 * Closes the land list on the exit button: sets a cancelled result with no data, removes the
 * activity from the GameRequests listeners, then finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/**
 * 我的裙地退出按钮监听器
 */
class MyLandExitListener implements View.OnClickListener {
	final MyLandActivity activity;

	MyLandExitListener(MyLandActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
