/*
 * Opens MailreplyActivity to reply to the player in a returned intent. It passes mail type 5 along
 * with the player's id and name.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.evnomex.gameview.ResultListener;

public class MailReplyResultListener implements ResultListener
{
	final Activity activity;
	public MailReplyResultListener(Activity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onResult(int resultcode, Intent data)
	{
		Intent intent = new Intent();
		intent.setClass(activity, MailreplyActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("mailtype",5);
		// The extras are renamed on the way through: playerid becomes id and playername becomes
		// name. A missing id becomes 0.
		bundle.putLong("id", data.getLongExtra("playerid", 0 ) );
		bundle.putString("name", data.getStringExtra("playername") );
		
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, 0);
	}

}
