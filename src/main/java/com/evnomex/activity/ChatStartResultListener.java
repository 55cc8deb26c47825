/*
 * Opens ChatActivity for the player named in a returned intent, copying over that player's id and
 * name.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;

import com.evnomex.gameview.ResultListener;

public class ChatStartResultListener implements ResultListener
{
	final Activity activity;
	public ChatStartResultListener(Activity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResult(int resultcode, Intent data)
	{
		Intent intent = new Intent();
		// The result code is ignored. data must be non-null because its extras are read without a
		// check, and a missing id becomes 0.
		intent.putExtra("playerid", data.getLongExtra("playerid", 0 ) );
		intent.putExtra("playername", data.getStringExtra("playername"));
		intent.setClass(activity, ChatActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
