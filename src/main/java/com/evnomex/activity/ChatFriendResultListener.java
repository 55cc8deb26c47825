/*
 * Sends a friendship request or removal for a player chosen on another screen, reading the player
 * id and name from the returned intent. Request code 7 sends MAKE_FRIEND; any other code sends
 * DISSOLVE_FRIENDSHIP.
 */
package com.evnomex.activity;

import android.content.Intent;

import com.evnomex.gameview.ResultListener;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.IdListRequest;
import com.evnomex.protocol.IdListRequestBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.RewardResponse;
import com.evnomex.protocol.RewardResponseBuilder;

public class ChatFriendResultListener implements ResultListener {
	
	final ChatActivity activity;
	
	public ChatFriendResultListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResult(int requestCode, Intent data) {
		// data is read before any check, so callers must pass a non-null intent; a missing
		// playerid extra becomes 0.
		long happId = data.getLongExtra("playerid", 0);
		String happUserName = data.getStringExtra("playername");

		if (7 == requestCode) {
			IdListRequestBuilder builder = IdListRequest.newBuilder();

			CommandHeaderBuilder chb = CommandHeader.newBuilder();
			chb.setCmd(MessageType.MAKE_FRIEND);
			chb.setId(happId);
			builder.setHeader(chb);

			// 此处发送增加好友需求给服务器
			builder.addIds(happId);
			builder.addNames(happUserName);

			GameRequests.sendPacket(builder.build());

		} else {
			// Removal carries the id in both the header and the item id list, but no name.
			RewardResponseBuilder builder = RewardResponse.newBuilder();
			CommandHeaderBuilder chb = CommandHeader.newBuilder();
			chb.setCmd(MessageType.DISSOLVE_FRIENDSHIP);
			chb.setId(happId);
			builder.setHeader(chb);
			builder.addItemId(happId);

			GameRequests.sendPacket(builder.build());

		}
	}
}
