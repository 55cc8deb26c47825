package com.evnomex.activity;

import android.view.View;

/**
 * Despite its name, this only closes the search dialog.
 */
public class FriendsLoadClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsLoadClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.dismissSearchDialog();
	}
}
