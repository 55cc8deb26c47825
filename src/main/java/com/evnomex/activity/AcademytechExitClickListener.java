/*
 * Closes AcademytechActivity on click. It is removed as a GameRequests listener, returns result
 * code 0 with no data, and then finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class AcademytechExitClickListener
	implements android.view.View.OnClickListener
{

	final AcademytechActivity activity;

	AcademytechExitClickListener(AcademytechActivity academytechactivity)
	{
		activity = academytechactivity;
	}

	@Override
	public void onClick(View view)
	{
		GameRequests.removeListener(activity);
		activity.setResult(0, null);
		activity.finish();
	}
}
