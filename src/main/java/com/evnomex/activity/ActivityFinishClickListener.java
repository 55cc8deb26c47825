/*
 * Asks the server to finish a game activity when a reward entry is clicked, then shows a waiting
 * dialog until a reply arrives. The clicked view has to carry a Bundle tag that holds the activity
 * and content ids.
 */
package com.evnomex.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.Reward;
import com.evnomex.protocol.JobBuilder;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;

public class ActivityFinishClickListener implements View.OnClickListener {

	final ActivityActivity activity;
	public ActivityFinishClickListener(ActivityActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.e("quill", "get click");
		// A view with no tag makes the getInt calls below throw, and a tag of another type fails
		// this cast. A missing key reads as 0.
		Bundle bundle = (Bundle)v.getTag();
		int activityId = bundle.getInt("activityId");
		int contentId = bundle.getInt("contentId");

        JobBuilder msg = Reward.newBuilder();
        CommandHeaderBuilder header = CommandHeader.newBuilder();
        header.setCmd(MessageType.FINISH_ACTIVITY);
        msg.setResourceType(header);
        // The activity id goes into the quantity field and the content id into the expire-time
        // field. The header's command marks the packet as a finish request.
        msg.setQuantity(activityId);
        msg.setExpireTime(contentId);
        GameRequests.sendPacket2(msg.build());
        activity.showNetDialog(activity.getString(R.string.wait_response));
		
	}

}
