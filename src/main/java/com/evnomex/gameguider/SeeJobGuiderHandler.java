/*
 * Handler for SeeJobGuider: message 100 opens the "SeeJobGuider" guide via GuideRegistry with
 * startParam, and other codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class SeeJobGuiderHandler extends Handler
{
	final SeeJobGuider guider;
	
	public SeeJobGuiderHandler(SeeJobGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message)
	{
		super.handleMessage(message);
		if(100 == message.what)
			GuideRegistry.getInstance().openGuide(guider,guider.startParam,"SeeJobGuider");
	}

}
