/*
 * Confirm handler for the reinforce dialog. If reinforceRes is short of reinforceCost it shows a
 * message; otherwise it sends an AL_RECALL request for pendingTaskId.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.AllianceRecallRequestBuilder;
import com.evnomex.protocol.AllianceRecallRequest;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;

class MiliActionRecallClickListener implements android.view.View.OnClickListener
{

	final MiliActionActivity activity;

	MiliActionRecallClickListener(MiliActionActivity miliactionactivity)
	{
		activity = miliactionactivity;
	}

	@Override
	public void onClick(View view)
	{
		// Equal amounts pass the check; only a strict shortfall is refused.
		if(activity.reinforceRes < activity.reinforceCost)
		{
			activity.reinforceDialog.dismiss();
			activity.showMessageDialog(activity.getString(2131231122));
		} else
		{
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.AL_RECALL);
			header.setId(activity.pendingTaskId);
			AllianceRecallRequestBuilder actionbuilder = AllianceRecallRequest.newBuilder();
			actionbuilder.setHeader(header);
			actionbuilder.setTaskId(activity.pendingTaskId);
			// pendingTaskId goes into both the header id and the request body, and 2028 is passed
			// as the packet id.
			GameRequests.sendPacketWithId(actionbuilder.build(), 2028);
			activity.reinforceDialog.dismiss();
			activity.showToast(activity.getString(2131230976));
		}
	}
}
