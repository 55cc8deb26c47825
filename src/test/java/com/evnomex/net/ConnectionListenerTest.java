package com.evnomex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Message;

import com.evnomex.model.GameContext;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.ChannelInfo;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.Letter;
import com.evnomex.protocol.MailType;
import com.evnomex.util.NetworkUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each received mail is filed in the mail pack where its readers look for its type, by the id the mail list
 * hands them: a player mail in the fourth (MailviewActivity, by its id), a battle report in the second (the
 * battle screens, by its creation time) and, forwarded, in the fourth; a trade report in the third.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectionListenerTest {
	@Test
	public void eachMailIsFiledWhereItsReadersLook() throws Exception {
		NetworkUtil.appContext = RuntimeEnvironment.getApplication();
		GameContext context = GameContext.getInstance();
		// the account's mail packs are its own (kept under its id)
		context.getUnitInfo().id = 10001;
		ConnectionListener listener = new ConnectionListener();

		MailMessage mail = MailMessage.newBuilder().setType(MailType.PLAYER_MESSAGE)
				.setTarget(Letter.newBuilder().mergeFrom(new byte[] { 16, 7 }).setText("Sunquan")).build();
		listener.handle(pushed(804, mail));
		assertSame(mail, context.getMailPacks3().findByGroup(7).message);

		BattleReport battle = BattleReport.newBuilder().mergeFrom(new byte[] { 8, 9 }).buildPartial();
		MailMessage report = MailMessage.newBuilder().setType(MailType.BATTLE_REPORT).setSender(battle).build();
		listener.handle(pushed(817, report));
		assertSame(report, context.getMailPacks1().getByTime(9).message);
		MailMessage forwarded = report.toBuilder().setTimestamp(11).build();
		listener.handle(pushed(804, forwarded));
		assertSame(forwarded, context.getMailPacks3().getByTime(9).message);

		MailMessage trade = MailMessage.newBuilder().setType(MailType.TRANSACTION_REPORT)
				.setChannel(ChannelInfo.newBuilder().setId(5)).build();
		listener.handle(pushed(819, trade));
		assertNotNull(context.getMailPacks2().findBySender(5));
		assertEquals(0, context.getMailPacks0().size());
	}

	private static Message pushed(int command, MailMessage mail) {
		Message msg = new Message();
		msg.what = 61442;
		msg.arg1 = command;
		msg.obj = mail;
		return msg;
	}
}
