/*
 * Close button listener holding its FriendsActivity; a click only calls dismissDetailDialog, so no
 * request is sent from here.
 */
package com.evnomex.activity;

import android.view.View;

/**
 * Only closes the friend detail dialog.
 */
public class FriendsDetailCloseClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsDetailCloseClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		friendsActivity.dismissDetailDialog();
	}

}
