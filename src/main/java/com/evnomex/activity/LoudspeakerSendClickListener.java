/*
 * Sends a loudspeaker chat line typed on the prop screen. Text that is empty after trimming sends
 * nothing. Otherwise the text goes through WordFilter, and a ChatLine is built from the player's
 * id, icon, the text and the current time. A copy is added to the local mail store. The builder,
 * now marked CHT_LOUDSPEAKER and carrying a CHAT header with id 2002, is then sent, and the
 * network dialog is shown.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;
import com.evnomex.protocol.ChatLine;
import com.evnomex.protocol.AccountInfoBuilder;
import com.evnomex.protocol.ChatLineBuilder;
import com.evnomex.protocol.ChatChannel;
import com.evnomex.protocol.CommandHeader;
import com.evnomex.protocol.MessageType;
import com.evnomex.protocol.CommandHeaderBuilder;
import com.evnomex.util.WordFilter;

public class LoudspeakerSendClickListener implements android.view.View.OnClickListener {

	final GenericPropActivity activity;

	public LoudspeakerSendClickListener(GenericPropActivity a ){
		activity = a;
	}
	@Override
	public void onClick(View v) {
		// 发送网络请求
		String newText = activity.inputText.getText().toString().trim();
		if (newText.length() > 0) {
			UnitInfo playerInfo = GameContext.getInstance().getUnitInfo();
			newText = WordFilter.getInstance().replaceWords(newText);
			ChatLineBuilder accountBuilder = ChatLine.newBuilder();
			accountBuilder.setAccountId(playerInfo.id);
			accountBuilder.setNickname(playerInfo.icon);
			accountBuilder.setRemark(newText);
			accountBuilder.setCreateTime(System.currentTimeMillis());
			// msg is built before the channel is set, so the stored copy has no loudspeaker
			// channel while the packet that is sent does.
			ChatLine msg = accountBuilder.build();
			accountBuilder.setChannel(ChatChannel.CHT_LOUDSPEAKER);
			// The message is added to the chat list right away, before the server replies.
			// The world chat's rows read the line from the nickname and the name from the signature.
			GameContext.getInstance().getMailStore().addMail(msg.toBuilder().setSignature(playerInfo.icon).setNickname(newText).build());
			CommandHeaderBuilder header = CommandHeader.newBuilder();
			header.setCmd(MessageType.CHAT);
			// 2002 is also the propInfo.exp value that PropUseItemClickListener tests before it
			// shows the amount dialog.
			header.setId(2002L);
			accountBuilder.setOwner(header);
			GameRequests.sendPacket(accountBuilder.build());
			activity.showNetDialogIfHidden(activity.getString(2131230976));
		}
	}

}
