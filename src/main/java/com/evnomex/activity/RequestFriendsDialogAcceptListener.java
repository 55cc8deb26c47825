/*
 * Click handler for the accept button in the friend dialog. It closes the dialog, finds the entry
 * whose position is stored in the clicked view's tag, sends a reply of true for that one serial
 * number and shows the network dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

public class RequestFriendsDialogAcceptListener implements OnClickListener
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsDialogAcceptListener(RequestFriendsActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.dismissDialog();
		
		// The tag must hold an Integer position, which the item dialog is expected to set.
		int pos = (Integer)v.getTag();
		TaskRecord task = activity.gameData.getEntryList().getEntry(pos);
		
		ArrayList<Long>  guids = new ArrayList<Long> ();
		guids.add(new Long(task.serialNumber));
		
		GameRequests.sendReplyMakeFriend(guids, true);	
		activity.showNetDialogIfHidden(activity.getString(2131230976));
	}
}
