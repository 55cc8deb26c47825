/*
 * Recalls the selected military action. It sends a recall packet for the saved task id with id
 * 2028, then closes the action dialog and shows a wait dialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.AllianceRecallRequestBuilder;
import com.evnomex.protocol.AllianceRecallRequest;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;

class UnionMiliActionRecallListener implements View.OnClickListener {

	final UnionMiliActionActivity activity;

	UnionMiliActionRecallListener(UnionMiliActionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// When reinforceCount is below attackCount, no packet is sent. The action dialog is closed
		// and an error dialog is shown instead.
		if(activity.reinforceCount < activity.attackCount){
			activity.actionDialog.dismiss();
			activity.showErrorDialog(activity.getString(R.string.onlyrecallreinforce));
			return;
		}
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.AL_RECALL);
		// The same savedId, set when a row was tapped, serves as both the header id and the task
		// id.
		header.setId(activity.savedId);
		AllianceRecallRequestBuilder action = AllianceRecallRequest.newBuilder();
		action.setMessage(header);
		action.setTaskId(activity.savedId);	
		GameRequests.sendPacketWithId(action.build(), 2028);
		// This dismisses actionDialog without a null check, so the dialog must be open when this
		// button is pressed.
		activity.actionDialog.dismiss();
		activity.showNetDialog(activity.getString(R.string.wait_task));
	}
}
