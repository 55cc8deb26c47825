/*
 * Exit handler for MiliActionActivity. It sets result 0, cancels the task registered as
 * "militaryaction" with the task manager, unregisters from GameRequests, and then finishes.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

class MiliActionExitClickListener
	implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;
	
	MiliActionExitClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		activity.setResult(0, null);
		GameContext.getInstance().getTaskManager().cancelTask("militaryaction");
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
