/*
 * Click handler for a request row, where the view's id serves as the entry position. It uses that
 * position to fetch the record and passes the same id to showFriendDialog.
 */
package com.evnomex.activity;

import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.TaskRecord;

public class RequestFriendsItemClickListener implements OnClickListener
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsItemClickListener (RequestFriendsActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View v) 
	{
		int pos = v.getId();
		
		TaskRecord task = activity.gameData.getEntryList().getEntry(pos);
		Log.e("", "the dialog is created !");
		activity.showFriendDialog(task, v.getId());
	}
}
