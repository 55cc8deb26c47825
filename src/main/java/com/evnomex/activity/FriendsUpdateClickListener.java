package com.evnomex.activity;

import android.view.View;

/**
 * Despite its name, this opens the friend search dialog.
 */
public class FriendsUpdateClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsUpdateClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.showSearchDialog();		
	}
}
