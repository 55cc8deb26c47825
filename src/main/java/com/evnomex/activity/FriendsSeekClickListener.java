/*
 * Opens the seek friends screen with request code 0; this listener passes no extras and reads no
 * result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class FriendsSeekClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsSeekClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent intent = new Intent();
		
		intent.setClass(friendsActivity, SeekFriendsActivity.class);
		
		friendsActivity.startActivityForResult(intent, 0);		
	}
}
