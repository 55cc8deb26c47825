/*
 * Handler for the avoid-war screen: a message whose what is 4 refreshes the time view; other
 * messages are ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class FreeWarSetHandler extends Handler {
	
	final FreeWarSetActivity freeWarSetActivity;
	
	public FreeWarSetHandler( FreeWarSetActivity activity )
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) 
	{
		if( 4 == msg.what )
		{
			freeWarSetActivity.updateTimeView();	
		}
		
	}
}
