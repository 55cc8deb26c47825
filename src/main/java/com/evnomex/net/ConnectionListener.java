package com.evnomex.net;

import android.os.Message;

import app.core2.Services;

import com.evnomex.activity.MainActivity;
import com.evnomex.protocol.BatchReply;
import com.evnomex.protocol.ChatMessage3;

/**
 * Registered for the whole session: a pushed leader upgrade (811) opens its reward dialog in
 * MainActivity.
 */
public class ConnectionListener implements MessageHandler {
	@Override
	public boolean handle(Message msg) {
		// A pushed transcript battle report (823) goes to the first mail pack, where BattleView reads
		// report type 19, and becomes the battle the countdown enters; the mail screen still redraws
		// on it, so the message is not consumed.
		if (msg.what == 61442 && msg.arg1 == 823 && msg.obj != null) {
			ChatMessage3 mail = (ChatMessage3) msg.obj;
			com.evnomex.model.AttackTarget record = new com.evnomex.model.AttackTarget();
			record.type = mail.getType().getNumber();
			record.message = mail;
			com.evnomex.model.GameContext.getInstance().getMailPacks0().addRecord(record);
			com.evnomex.model.AppConfig.currentBattle = new com.evnomex.model.ScenarioBattle(mail);
		}
		// The mail list (15) and a pushed mail (804) go to the first mail pack, the inbox the mail screen's
		// first tab shows; the mail screen redraws on them, so they are not consumed.
		if (msg.what == 61442 && msg.arg1 == 15 && msg.arg2 == 0 && msg.obj != null) {
			for (Object mail : ((com.evnomex.protocol.ListReply) msg.obj).getItemList()) {
				addMail((ChatMessage3) mail);
			}
		}
		if (msg.what == 61442 && msg.arg1 == 804 && msg.obj != null) {
			addMail((ChatMessage3) msg.obj);
		}
		if (msg.what == 61442 && msg.arg1 == 811 && Services.host instanceof MainActivity) {
			((MainActivity) Services.host).runOnUiThread(new MainActivityOpener(this, (BatchReply) msg.obj));
			return true;
		}
		return false;
	}

	/** One received mail into the first mail pack, unread. */
	private static void addMail(ChatMessage3 mail) {
		com.evnomex.model.AttackTarget record = new com.evnomex.model.AttackTarget();
		record.type = mail.getType().getNumber();
		record.message = mail;
		com.evnomex.model.GameContext.getInstance().getMailPacks0().addRecord(record);
	}
}
