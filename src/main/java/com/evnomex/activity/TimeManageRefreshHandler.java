package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class TimeManageRefreshHandler extends Handler {
	final TimeManageActivity activity;
	/**
	 * The implicit Handler constructor binds to the looper of the thread that creates this object.
	 */
	public TimeManageRefreshHandler(TimeManageActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void handleMessage ( Message msg )
	{
		super.handleMessage(msg);
		// Only message 5 (which the timer's refresh posts) updates the countdowns; every other
		// message is ignored.
		if( 5 == msg.what )
		{
			activity.refreshTimers();
		}
	}
}
