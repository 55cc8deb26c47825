/*
 * Add-friend button handler: looks up the entry at the button's tag position and, unless the
 * activity already contains its serial number, sends a MAKE_FRIEND request listing that number,
 * then shows a network dialog.
 */
package com.evnomex.activity;

import android.view.View;

import java.util.ArrayList;

import com.evnomex.model.TaskRecord;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.IdListRequestBuilder;
import com.evnomex.protocol.MessageType;

// 添加朋友按钮的事件监听器
public class SeekAddFriendListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	public SeekAddFriendListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View row) {
		// The tag has to hold an Integer row position; a missing tag fails on unboxing.
		int position = (Integer)row.getTag();
		TaskRecord seek =  activity.gameContext.getSimpleEntryList().getEntry(position);
		if(activity.contains(seek.serialNumber)){
			// 如果是自己的朋友，就直接返回
			return;
		}
		ArrayList<Long> ids = new ArrayList<Long>();
		ids.add(new Long(seek.serialNumber));

		// The request carries a one-element id list plus a header whose command selects the friend
		// action.
		IdListRequestBuilder builder = IdListRequest.newBuilder();
		builder.addAllIds(ids);
		CommandHeaderBuilder commandBuilder = CommandHeader.newBuilder();
		commandBuilder.setCmd(MessageType.MAKE_FRIEND);
		builder.setHeader(commandBuilder);

		GameRequests.sendPacket(builder.build());
		activity.showNetDialogIfHidden(activity.getString(2131230976));
	}
}
