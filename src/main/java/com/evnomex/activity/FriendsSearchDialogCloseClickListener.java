/*
 * Holds its FriendsActivity and, on a click, calls dismissSearchDialog only; no search request or
 * list update is triggered here.
 */
package com.evnomex.activity;

import android.view.View;

/**
 * Only closes the search dialog.
 */
public class FriendsSearchDialogCloseClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsSearchDialogCloseClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.dismissSearchDialog();
	}
}
