/*
 * Asks the server to end a friendship. The clicked view's tag is the index of a TaskRecord whose
 * serial number is sent as the single id of a RewardResponse packet with the DISSOLVE_FRIENDSHIP
 * command, and the network dialog is then shown.
 */
package com.evnomex.activity;

import android.view.View;

import java.util.ArrayList;

import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.RewardResponseBuilder;
import com.evnomex.R;

public class FriendsDissolveClickListener implements View.OnClickListener  {
	
	final FriendsActivity friendsActivity;
	
	public FriendsDissolveClickListener(FriendsActivity activity)
	{
		friendsActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		int i = ((Integer) view.getTag()).intValue();
		
		TaskRecord taskRecord = friendsActivity.gameManager.getTaskList().getByIndex(i);
		
		ArrayList ids = new ArrayList();
		
		// The serial number is boxed as a Long inside an untyped list.
		ids.add(new Long(taskRecord.serialNumber));
		
		RewardResponseBuilder builder = RewardResponse.newBuilder();
		
		builder.addAllItemId(ids);
		
		CommandHeaderBuilder header = CommandHeader.newBuilder();
		
		header.setCmd(MessageType.DISSOLVE_FRIENDSHIP);
		
		builder.setHeader(header);
		
		GameRequests.sendPacket(builder.build());
		
		friendsActivity.showNetDialog(friendsActivity.getString(R.string.request_success_label));
	}

}
