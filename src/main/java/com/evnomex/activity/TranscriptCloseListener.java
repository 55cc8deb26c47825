/*
 * Close button handler for the transcript screen. It sets result code 0, removes the activity from
 * the GameRequests listeners, and then finishes it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class TranscriptCloseListener implements View.OnClickListener 
{
	final TranscriptActivity activity;
	TranscriptCloseListener(TranscriptActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v) 
	{
		activity.setResult(0,null);
		GameRequests.removeListener( activity );
		activity.finish();
	}
}
