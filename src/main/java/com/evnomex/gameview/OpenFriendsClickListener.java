/*
 * Closes the friend list dialog and starts FriendsActivity for a result with request code 0, using
 * the dialog's Context, which must be an Activity for the cast.
 */
package com.evnomex.gameview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evnomex.activity.FriendsActivity;

class OpenFriendsClickListener implements View.OnClickListener {

	OpenFriendsClickListener(FriendListDialog dialog){
		this.dialog = dialog;
	}
	public void onClick(View view) {
		dialog.dismiss();
		
		Intent dataIntent = new Intent();
		dataIntent.setClass(dialog.context, FriendsActivity.class);
		((Activity)dialog.context).startActivityForResult(dataIntent, 0);
		
    }

	final FriendListDialog dialog;
}
