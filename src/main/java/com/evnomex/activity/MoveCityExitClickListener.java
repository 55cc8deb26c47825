/*
 * Exit handler for MoveCityActivity. It sets result 0 with no data, removes the activity from
 * GameRequests listeners, and finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class MoveCityExitClickListener
	implements android.view.View.OnClickListener
{

	final MoveCityActivity activity;

	MoveCityExitClickListener(MoveCityActivity movecityactivity)
	{
		activity = movecityactivity;
	}

	@Override
	public void onClick(View view)
	{
		activity.setResult(0, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
