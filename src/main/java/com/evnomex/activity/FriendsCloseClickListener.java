/*
 * Closes the friends screen: result code 0 with no data, the activity removed as a GameRequests
 * listener, then finish.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;

class FriendsCloseClickListener implements View.OnClickListener {

	final FriendsActivity  friendsActivity;
	
	FriendsCloseClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.setResult(0, null);
		
		GameRequests.removeListener( friendsActivity );
		
		friendsActivity.finish();
	}

}
