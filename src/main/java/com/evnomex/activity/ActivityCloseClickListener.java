/*
 * Closes the activity screen when its close view is clicked. It unregisters the screen from
 * network request callbacks, reports a cancelled result with no data and then finishes the screen.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class ActivityCloseClickListener implements View.OnClickListener {

	final ActivityActivity activity;
	
	ActivityCloseClickListener(ActivityActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0)
	{
		GameRequests.removeListener(activity);
        activity.setResult(Activity.RESULT_CANCELED, null);
        activity.finish();
	}
}
