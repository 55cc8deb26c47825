/*
 * Leaves the avoid-war screen: unregisters it from GameRequests, cancels the task named freewarset
 * in the activity's task manager, then finishes with result code 0.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class FreeWarSetCloseClickListener implements View.OnClickListener {
	final FreeWarSetActivity freeWarSetActivity;

	FreeWarSetCloseClickListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		GameRequests.removeListener(freeWarSetActivity);
		
		freeWarSetActivity.taskManager.cancelTask("freewarset");
		
		freeWarSetActivity.setResult(0, null);
		
		freeWarSetActivity.finish();
	}
}
