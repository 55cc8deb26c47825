/*
 * Rejects the single request found by the id in the clicked view's tag, sending its serial number
 * as a one-element list with false.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

public class RequestFriendsRejectListener implements View.OnClickListener {

    final RequestFriendsActivity activity;

    public RequestFriendsRejectListener(RequestFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       // The tag must be an Integer; it is passed to getEntry to find the request.
       int id = (Integer)v.getTag();
       TaskRecord requestTask = activity.gameData.getEntryList().getEntry(id);
       ArrayList<Long>rejectList = new ArrayList<Long>();
       rejectList.add(new Long(requestTask.serialNumber));
       
       GameRequests.sendReplyMakeFriend(rejectList, false);
       activity.showNetDialogIfHidden(activity.getString(R.string.processing_message));
    }

}
