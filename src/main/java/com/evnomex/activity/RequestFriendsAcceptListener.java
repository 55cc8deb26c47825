/*
 * Accepts the single request found by the id in the clicked view's tag, sending its serial number
 * as a one-element list with true.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;

import java.util.ArrayList;

public class RequestFriendsAcceptListener implements View.OnClickListener {

    final RequestFriendsActivity activity;

    public RequestFriendsAcceptListener(RequestFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       // The tag must be an Integer; it is passed to getEntry to find the request.
       int id = (Integer)v.getTag();
       TaskRecord requestTask  = activity.gameData.getEntryList().getEntry(id);
       ArrayList<Long>acceptList = new ArrayList<Long>();
       acceptList.add(new Long(requestTask.serialNumber));
       GameRequests.sendReplyMakeFriend(acceptList, true);
       activity.showNetDialogIfHidden(activity.getString(R.string.processing_message));
    }

}
