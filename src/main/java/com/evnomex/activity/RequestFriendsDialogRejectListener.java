/*
 * Click handler for the reject button in the friend dialog, matching the accept handler except for
 * the reply value. It closes the dialog, reads the entry position from the view's tag and sends a
 * reply of false for that serial number.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

public class RequestFriendsDialogRejectListener implements OnClickListener
{
	final RequestFriendsActivity activity;
	
	public RequestFriendsDialogRejectListener(RequestFriendsActivity acti)
	{
		this.activity = acti;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.dismissDialog();
		
		// The tag must hold an Integer, or the unboxing cast fails.
		int pos = (Integer)v.getTag();
		TaskRecord task = activity.gameData.getEntryList().getEntry(pos);
		
		ArrayList<Long>  guids = new ArrayList<Long> ();
		guids.add(new Long(task.serialNumber));
		
		GameRequests.sendReplyMakeFriend(guids, false);	
		activity.showNetDialogIfHidden(activity.getString(2131230976));
	}
}
