/*
 * Opens the help document screen from the friends screen with request code 0; this listener does
 * not read any result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class FriendsHelpClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	FriendsHelpClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent intent = new Intent();
		
		intent.setClass(friendsActivity, HelpDocumentActivity.class);
		
		friendsActivity.startActivityForResult(intent, 0);
		
	}

}
