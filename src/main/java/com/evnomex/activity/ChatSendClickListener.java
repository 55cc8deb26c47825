/*
 * Sends a chat line typed in ChatActivity's input box: the text is trimmed and word-filtered,
 * checked against the talk counters, then routed by currentTab (2 alliance, 1 world, 0 private),
 * where it is shown in the tab, saved to a local store and posted to the host MainActivity. One
 * ChatLineBuilder carries the fields through every step. The channel and, for private chat, the
 * target are set on it after msgInfo is built, and the packet sent at the end is built from that
 * same builder with a CHAT command header attached.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.ChatLineBuilder;
import com.evnomex.protocol.ChatChannel;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.protocol.MessageType;
import com.evnomex.util.WordFilter;

import app.core2.Services;

public class ChatSendClickListener implements View.OnClickListener {
	final ChatActivity activity;

	public ChatSendClickListener(ChatActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		UnitInfo player = GameContext.getInstance().getUnitInfo();

		// Filtering runs after trimming and the length check after filtering, so input of only
		// spaces sends nothing and leaves the counters alone.
		String contentText = activity.inputText.getText().toString().trim();
		contentText = WordFilter.getInstance().replaceWords(contentText);
		if (contentText.length() < 1){
			return;
		}

		//如果超过次数,添加提示信息
		if (activity.remainingTalkCount < activity.maxTalkCount){
			// Shown whenever remainingTalkCount is below maxTalkCount; since each send sets
			// remainingTalkCount to 0, a further send goes through only once that field is no
			// longer below maxTalkCount.
			Toast.makeText(activity,
					activity.getString(R.string.talk_times_limit), Toast.LENGTH_SHORT).show();
		}else{
			ChatLineBuilder msgBuilder = ChatLine.newBuilder();
			msgBuilder.setAccountId(player.id);
			msgBuilder.setSignature(player.icon);
			msgBuilder.setNickname(contentText);
			msgBuilder.setCreateTime(System.currentTimeMillis());

			// msgInfo is built before any channel is set; the alliance and world branches display
			// and store this instance, while the private branch and the final packet use later
			// builds that include the channel.
			ChatLine msgInfo = msgBuilder.build();

			if (2 == activity.currentTab){
				//联盟聊天
				msgBuilder.setChannel(ChatChannel.CHT_ALLIANCE);
				activity.appendAllianceMessage(msgInfo);
				GameContext.getInstance()
				.getInboxStore().addMail(msgInfo);
				// When Services.host is null the post to MainActivity is skipped, but the line is
				// still counted and sent below.
				MainActivity mainActivity = (MainActivity) Services.host;
				if (mainActivity != null){
					mainActivity
					.postMessage(8,
							173, 0,msgBuilder.build(), null);
				}
			}else if (1 == activity.currentTab){
				//世界聊天
				msgBuilder.setChannel(ChatChannel.CHT_WORLD);
				activity.appendWorldMessage(msgInfo);
				GameContext.getInstance()
				.getMailStore().addMail(msgInfo);
				MainActivity mainActivity = (MainActivity) Services.host;
				if (mainActivity != null){
					mainActivity
					.postMessage(8,
							173, 0,msgBuilder.build(), null);
				}
			}else if (activity.currentTab == 0){
				//密聊
				msgBuilder.setChannel(ChatChannel.CHT_PLAYER);
				// The private target comes from the extras PlayerPickListener wrote into
				// targetButton's intent; an id of 0, the default when none is there, means no
				// target.
				Intent intent = activity.targetButton.getGmIntent();
				if (intent.getLongExtra("playerid", 0) > 0){
					msgBuilder.setTargetId(intent.getLongExtra("playerid", 0));
					msgBuilder.setRemark(intent.getStringExtra("playername"));
					activity.appendPlayerMessage(msgBuilder.build());
					GameContext.getInstance()
					.getOutboxStore().addMail(msgBuilder.build());
					msgBuilder.setChannel(ChatChannel.CHT_PLAYER);
					MainActivity mainActivity = (MainActivity) Services.host;
					if (mainActivity != null){
						mainActivity
						.postMessage(8,
								173, 0,msgBuilder.build(), null);
					}
				}else{
					//对方玩家不存在
					Toast.makeText(activity,
							activity.getString(R.string.player_not_existed), Toast.LENGTH_SHORT).show();
					// Returning here skips the counter reset and the packet send, so a private
					// line without a target is never sent.
					return;
				}
			}
			// The talk count reset, scroll, header and packet send run only when a message was
			// accepted for its tab.
			activity.remainingTalkCount = 0;
			activity.scheduleScroll(1000);
			CommandHeaderBuilder headerBuilder = CommandHeader.newBuilder();
			// The header is attached as the line's owner only here, so the local copies never
			// carry it; a currentTab outside 0 to 2 matches no branch and reaches this send with
			// no channel set.
			headerBuilder.setCmd(MessageType.CHAT);
			msgBuilder.setOwner(headerBuilder);
			GameRequests.sendPacket(msgBuilder.build());
		}
	}

}
