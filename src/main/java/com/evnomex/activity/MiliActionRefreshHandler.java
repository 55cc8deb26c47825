/*
 * Message handler for MiliActionActivity. A message whose what is 5 refreshes progress and then
 * row states, and any other what is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class MiliActionRefreshHandler extends Handler
{

	final MiliActionActivity activity;

	public MiliActionRefreshHandler(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		switch(message.what)
		{
		case 5: // '\005'
			activity.refreshProgress();
			activity.refreshRowStates();
			break;
		}
	}
}
