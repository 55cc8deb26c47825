/*
 * Handler that moves from role selection to the main screen once messages 1 and 2 have both
 * arrived, in either order. Message 1 sets pollTicks to 11 and message 2 sets flag. Whichever
 * arrives second sees the other's mark, then clears the scene manager, starts MainActivity,
 * removes the activity from GameRequests' listeners, finishes it and posts a message to
 * platformLogin.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.evnomex.GameSceneManager;
import com.evnomex.net.GameRequests;
import com.evnomex.platform.platformLogin;
import com.evnomex.data.ResourceManager;

public class RolesSelectLoginHandler extends Handler {
	final RolesSelectActivity activity;
	
	public RolesSelectLoginHandler(RolesSelectActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void handleMessage(Message msg)
	{
		// enter the main screen once both messages 1 and 2 have arrived
		if(msg.what == 1)
		{				
			// Message 1 also detaches the resource manager's callback.
			ResourceManager.getInstance().setCallback(null);

			activity.pollTicks = 11;
			if(activity.flag)
			{
				GameSceneManager.getInstance().clearInstance();
				Intent intent = new Intent();
				intent.setClass(activity, MainActivity.class);	
				activity.startActivity(intent);
				GameRequests.removeListener(activity);
				
				activity.finish();
				platformLogin.instance.postMessage(65547, 0, 0, null);
			}
		}	
		else if(msg.what == 2)
		{
			activity.flag=true;
			
			if(11 == activity.pollTicks)
			{
				GameSceneManager.getInstance().clearInstance();
				Intent intent = new Intent();
				intent.setClass(activity, MainActivity.class);	
				activity.startActivity(intent);
				GameRequests.removeListener(activity);
				
				activity.finish();
				platformLogin.instance.postMessage(65547, 0, 0, null);
			}
			
		}
	}
}
