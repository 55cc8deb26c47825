/*
 * Closes the union creation screen on click: sets result code 0, unregisters the activity from
 * GameRequests listeners, then finishes it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class UnionCreateCloseListener implements View.OnClickListener
{
	final UnionCreateActivity activity;

	UnionCreateCloseListener(UnionCreateActivity parent)
	{
		activity = parent;
	}

	@Override
	public void onClick(View v)
	{
		activity.setResult(0, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}
}
