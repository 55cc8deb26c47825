/*
 * Opens the friend requests screen with request code 1, which differs from the code 0 used by the
 * help and seek screens.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class FriendsRequestClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsRequestClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent intent = new Intent();
		
		intent.setClass(friendsActivity, RequestFriendsActivity.class);
		
		friendsActivity.startActivityForResult(intent, 1);
	}

}
