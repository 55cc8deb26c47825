/*
 * Sends the chosen VIP scheme to the server when the confirm dialog button is pressed. It then
 * shows the waiting dialog only if that dialog is not already visible.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.R;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedEventBuilder;

class VipSetConfirmDialogListener implements DialogInterface.OnClickListener {

	final VIPSetActivity activity;
	
	VipSetConfirmDialogListener(VIPSetActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		TimedEventBuilder msg = TimedEvent.newBuilder();
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		header.setCmd(MessageType.SELECT_VIP_SCHEME);
		msg.setSubject(header);
		// The scheme travels in the count field. Its value is what VipSetCheckListener stored, the
		// checked box's view id.
		msg.setCount(activity.selectedIndex);
		GameRequests.sendPacket(msg.build());
		activity.showNetDialogIfHidden(activity.getString(R.string.wait_response));
	}
	
}
