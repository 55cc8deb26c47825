package com.evnomex.activity;

import android.view.View;

/**
 * Despite its name, this only closes the friend detail dialog.
 */
public class FriendsRefreshClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsRefreshClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.dismissDetailDialog();
	}

}
