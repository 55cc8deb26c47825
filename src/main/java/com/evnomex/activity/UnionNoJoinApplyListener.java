/*
 * Sends a request to join the alliance whose name the player typed. The trimmed name is kept in
 * pendingName, wrapped in a packet, sent, and followed by a wait dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.JoinRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.ProgressReport;

class UnionNoJoinApplyListener implements View.OnClickListener {

	final UnionNoJoinActivity activity;

	UnionNoJoinApplyListener(UnionNoJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pendingName = activity.nameInput.getText().toString().trim();
		// A name that is blank after trimming shows a hint toast and sends nothing. pendingName is
		// still overwritten with the empty value.
		if (activity.pendingName.length() <= 0) {
			Toast.makeText(activity, activity.getString(R.string.alliance_name_tips), Toast.LENGTH_SHORT).show();
		} else {
			JoinRequestBuilder jr = ProgressReport.newBuilder();
			jr.setMessage(activity.pendingName);
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.AL_APPLY_TO_JOIN);
			// The header carries the fixed id 1111 and the apply-to-join command, and is built
			// before being attached to the request.
			header.setId(1111L);
			jr.setHeader(header.build());
			GameRequests.sendPacket(jr.build());
			activity.showNetDialog(activity.getString(R.string.wait_task));
		}
	}	
}
