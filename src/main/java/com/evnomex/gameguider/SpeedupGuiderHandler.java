/*
 * Handler for SpeedupGuider: message 4 refreshes the time views only while remainingSeconds is
 * above zero, and 107 scrolls the scroll view to the bottom. Message 100 opens the "SpeedupGuider"
 * guide with startParam.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;
import android.widget.ScrollView;

public class SpeedupGuiderHandler extends Handler
{
	final SpeedupGuider guider;
	
	public SpeedupGuiderHandler(SpeedupGuider val)
	{
		guider=val;
	}
	
	@Override
	public void handleMessage(Message message)
	{
		if(4 == message.what)
		{
			if(guider.remainingSeconds > 0f)
			{
				guider.refreshTimeViews();
			}
		}
		else if(107 == message.what)  
			guider.scrollView.fullScroll(ScrollView.FOCUS_DOWN); 
		else if(100 == message.what)
		{
			GuideRegistry.getInstance().openGuide(guider,guider.startParam,"SpeedupGuider");
		}
	}
};
