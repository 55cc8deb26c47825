/*
 * Confirms the avoid-war choice: builds a TimedEvent whose header command is
 * SELECT_AVOID_WAR_SCHEME and whose count is the activity's selectedIndex, sends it through
 * GameRequests and shows the network dialog unless it is already visible.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.TimedEvent;
import com.evnomex.protocol.TimedEventBuilder;
import com.evnomex.R;

class FreeWarSetAvoidWarConfirmListener implements DialogInterface.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	FreeWarSetAvoidWarConfirmListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int id) 
	{
		TimedEventBuilder builder = TimedEvent.newBuilder();
		
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		
		header.setCmd(MessageType.SELECT_AVOID_WAR_SCHEME);
		
		builder.setSubject(header);
		
		// selectedIndex holds the checked scheme's view id, or -1 when none is checked, as set by
		// the check box listener.
		builder.setCount(freeWarSetActivity.selectedIndex);
		
		GameRequests.sendPacket(builder.build());
		
		freeWarSetActivity.showNetDialogIfHidden(freeWarSetActivity.getString(R.string.request_success_label));
		
	}
}
