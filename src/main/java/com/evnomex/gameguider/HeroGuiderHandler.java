/*
 * Handler for HeroGuider: message code 100 opens the "HeroGuider" guide through GuideRegistry with
 * guideParam, and every other code does nothing.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class HeroGuiderHandler extends Handler
{
	final HeroGuider guider;
	
	public HeroGuiderHandler(HeroGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message msg) 
	{
		super.handleMessage(msg);
		if(100==msg.what)
			GuideRegistry.getInstance().openGuide(guider,guider.guideParam,"HeroGuider");
	}

}
