/*
 * Shows the detail dialog for a friend: the clicked view's id is the list index, and both the
 * matching TaskRecord and that index go to showFriendDetail after a log line.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;

import com.evnomex.model.TaskRecord;

public class FriendsItemDialogClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsItemDialogClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) {

		int id = view.getId();
		
		TaskRecord taskRecord = friendsActivity.gameManager.getTaskList().getByIndex(id);
		
		Log.e( "", "the dialog is created !" );
		
		friendsActivity.showFriendDetail( taskRecord, id );
		
	}

}
