/*
 * Click handler that only asks the activity to dismiss its dialog, sending no request and changing
 * no other state.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

public class RequestFriendsExecuteListener implements OnClickListener 
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsExecuteListener(RequestFriendsActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.dismissDialog();
	}
}
