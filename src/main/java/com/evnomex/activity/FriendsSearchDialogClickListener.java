/*
 * Holds its FriendsActivity and, on a click, calls showSearchDialog; searching itself happens in
 * whatever that dialog then does.
 */
package com.evnomex.activity;

import android.view.View;

/**
 * Opens the friend search dialog.
 */
public class FriendsSearchDialogClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsSearchDialogClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.showSearchDialog();		
	}
}
