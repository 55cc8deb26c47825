/*
 * Opens a chat screen for a friend: the clicked view's tag holds the list index, whose TaskRecord
 * supplies the serial number as playerid and the name as playername in the extras, with request
 * code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.TaskRecord;

public class FriendsChatClickListener implements View.OnClickListener {

	final FriendsActivity friendsActivity;
	
	public FriendsChatClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{		
		// The tag must be an Integer list index.
		int index = ((Integer) view.getTag()).intValue();
		
		TaskRecord taskRecord = friendsActivity.gameManager.getTaskList().getByIndex(index);
		
		Intent intent = new Intent();
		
		intent.setClass(friendsActivity, ChatActivity.class);
		
		Bundle data = new Bundle();
		
		data.putLong("playerid", taskRecord.serialNumber);
		
		data.putString("playername", taskRecord.name);
		
		intent.putExtras(data);
		
		friendsActivity.startActivityForResult(intent, 0);	
	}

}
