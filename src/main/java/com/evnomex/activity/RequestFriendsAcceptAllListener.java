/*
 * Accepts every pending friend request in one call by collecting each entry's serial number and
 * sending the list with true.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;
import java.util.List;

public class RequestFriendsAcceptAllListener implements View.OnClickListener {
	final RequestFriendsActivity activity;
	
	public RequestFriendsAcceptAllListener(RequestFriendsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
	    ArrayList<Long> taskList = new ArrayList<Long>();
        List<TaskRecord> list = activity.gameData.getEntryList().entries;
        // With an empty list nothing is sent and no processing message appears.
        if(list.size() > 0) {
            for(int i=0; i < list.size(); i++) {
                TaskRecord rec = list.get(i);
                taskList.add(new Long(rec.serialNumber));
            }
            GameRequests.sendReplyMakeFriend(taskList, true);
			activity.showNetDialogIfHidden(activity.getString(R.string.processing_message));
        }
	}

}
