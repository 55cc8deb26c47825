/*
 * Handler for TechUpGuider: message 100 opens the guide registered as "techUpGuider" with
 * startParam, and other codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

class TechUpGuiderHandler extends Handler
{
	final TechUpGuider guider;
	
	TechUpGuiderHandler(TechUpGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		if(100 == msg.what)
		{
			GuideRegistry.getInstance().openGuide(guider,guider.startParam,"techUpGuider");
		}
	}
}
