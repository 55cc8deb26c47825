/*
 * Click handler that collects the serial number of every entry in the activity's entry list. It
 * sends them all in one reply with the value false, then shows the network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class RequestFriendsBatchListener implements OnClickListener
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsBatchListener(RequestFriendsActivity acti)
	{
		this.activity = acti;
	}

	@Override
	public void onClick(View v) 
	{	
		ArrayList<Long>  guids = new ArrayList<Long> ();
		
		List<TaskRecord> taskList = activity.gameData.getEntryList().entries;
		// An empty list sends no request and shows no dialog.
		if(taskList.size() > 0)
		{
			// reject all pending friend requests at once
			for (int i=0; i<taskList.size(); i++)
			{
				TaskRecord task = taskList.get(i);
				guids.add(new Long(task.serialNumber));
			}
			
			GameRequests.sendReplyMakeFriend(guids, false);	
			activity.showNetDialogIfHidden(activity.getString(2131230976));
		}
		
	}
}
