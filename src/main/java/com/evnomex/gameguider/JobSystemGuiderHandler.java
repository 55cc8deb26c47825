/*
 * Handler for JobSystemGuider: message code 100 asks GuideRegistry to open the "JobSystemGuider"
 * guide with the guider's guideParam, and other codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class JobSystemGuiderHandler extends Handler
{
	final JobSystemGuider guider;
	
	public JobSystemGuiderHandler(JobSystemGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message) 
	{
		super.handleMessage(message);
		if(100 == message.what)
		{
			GuideRegistry.getInstance().openGuide(guider,guider.guideParam,"JobSystemGuider");
		}
	}
}
