/*
 * Handler for TrainCorpsGuider: message 100 makes GuideRegistry open the "TrainCorpsGuider" guide
 * with startParam, and other codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

class TrainCorpsGuiderHandler extends Handler
{
	final TrainCorpsGuider guider;
	
	TrainCorpsGuiderHandler(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		super.handleMessage(message);
		if(100 == message.what)
		{
			GuideRegistry.getInstance().openGuide(guider,guider.startParam,"TrainCorpsGuider");
		}
	}
};
