/*
 * Handler for MiliActionGuider: message 5 calls updateActionTimes, message 100 opens the
 * "MiliActionGuider" guide with startParam, and other codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

class MiliActionGuiderHandler extends Handler
{
	final MiliActionGuider guider;
	
	MiliActionGuiderHandler(MiliActionGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		super.handleMessage(message);
		if(5 == message.what) 
		{
			guider.updateActionTimes();
		}
		else if(100 == message.what)
		{
			GuideRegistry.getInstance().openGuide(guider,guider.startParam,"MiliActionGuider");
		}
	}
}
