/*
 * Handler for ResInfoGuider that opens the "ResInfoGuider" guide through GuideRegistry with
 * guideParam when message 100 arrives, and ignores any other code.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class ResInfoGuiderHandler extends Handler
{
	final ResInfoGuider guider;
	
	public ResInfoGuiderHandler(ResInfoGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		super.handleMessage(message);
		if(100 == message.what) 
			GuideRegistry.getInstance().openGuide(guider,guider.guideParam,"ResInfoGuider");
	}
}
