/*
 * Exit handler for MyCitiesActivity. It returns result 0 with no data, unregisters from
 * GameRequests, and finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class MyCitiesExitClickListener
	implements android.view.View.OnClickListener
{

	final MyCitiesActivity activity;

	MyCitiesExitClickListener(MyCitiesActivity mycitiesactivity)
	{
		activity = mycitiesactivity;
	}

	@Override
	public void onClick(View view)
	{
		activity.setResult(0, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
