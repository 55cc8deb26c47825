package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MailreplyActivity;
import com.evnomex.activity.MailviewActivity;
import com.evnomex.battle.CityScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import ui.scene.Group;

/**
 * The mail job from the start (StartDriver): the city screen's mail button opens the mail screen on its player
 * mails, which show the mail list the start fetched (15): a neighbour's welcome. Read, it shows its sender, subject
 * and body; its reply goes to the sender (20, which the stand-in takes only for a player it knows) with the subject
 * as "Re:". A mail written to the player's own name is sent (20), comes back pushed (804) and shows on top. Each
 * field and button is found by the hint and word a user reads on it. A mail read and deleted leaves the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MailJobTest {
	@Test
	public void aMailIsReadAndRepliedToAndASentMailComes() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			CityScreen city = (CityScreen) GameSceneManager.getInstance().getCurrent();
			Field menu = CityScreen.class.getDeclaredField("bottomMenu");
			menu.setAccessible(true);
			((Group) menu.get(city)).findActor("mail").isInsideRegion(0, 0, 0, 0);
			Activity mail = driver.runUntil(20, a -> a instanceof MailActivity);
			assertTrue(mail instanceof MailActivity);
			ListView listView = (ListView) mail.findViewById(R.id.list_mails);
			ListAdapter list = listView.getAdapter();
			assertEquals(1, list.getCount());
			assertEquals("Welcome, Player", name(list, 0));

			listView.performItemClick(list.getView(0, null, listView), 0, 0);
			Activity read = driver.runUntil(20, a -> a instanceof MailviewActivity);
			assertTrue(read instanceof MailviewActivity);
			// it reads as a mail: from, subject, date, body, one under the other
			List<String> texts = StartDriver.texts((View) read.findViewById(R.id.mailfrom).getParent());
			assertEquals(Arrays.asList("Sunquan", "Welcome, Player"), texts.subList(0, 2));
			assertEquals("Welcome to Evnomex, neighbour", texts.get(3));
			StartDriver.button(read.getWindow().getDecorView(), "回复").performClick();
			Activity reply = driver.runUntil(20, a -> a instanceof MailreplyActivity);
			assertTrue(reply instanceof MailreplyActivity);
			View form = reply.getWindow().getDecorView();
			// the recipient is the sender, the subject its "Re:"
			assertEquals("Sunquan", StartDriver.field(form, "收件人（玩家名称）").getText().toString());
			assertEquals("Re:Welcome, Player", StartDriver.field(form, "主题").getText().toString());
			StartDriver.field(form, "邮件内容").setText("Thank you");
			StartDriver.button(form, "发送").performClick();
			// taken by the stand-in, the reply's form closes
			assertTrue(driver.runUntil(20, a -> a == read) == read);
			StartDriver.button(read.getWindow().getDecorView(), "关闭").performClick();
			assertTrue(driver.runUntil(20, a -> a == mail) == mail);

			StartDriver.button(mail.getWindow().getDecorView(), "写邮件").performClick();
			Activity write = driver.runUntil(20, a -> a instanceof MailreplyActivity);
			assertTrue(write instanceof MailreplyActivity);
			form = write.getWindow().getDecorView();
			// to the role's own name, which the start typed into the role screen's name field
			StartDriver.field(form, "收件人（玩家名称）").setText(StartDriver.ROLE);
			StartDriver.field(form, "主题").setText("Hello");
			StartDriver.field(form, "邮件内容").setText("A line to myself");
			StartDriver.button(form, "发送").performClick();
			assertTrue(driver.until(20, () -> driver.current() == mail && list.getCount() == 2));
			assertEquals("Hello", name(list, 0));
			assertEquals("Welcome, Player", name(list, 1));

			// read and deleted, the mail leaves the list
			listView.performItemClick(list.getView(0, null, listView), 0, 0);
			Activity own = driver.runUntil(20, a -> a instanceof MailviewActivity);
			StartDriver.button(own.getWindow().getDecorView(), "删除").performClick();
			assertTrue(driver.runUntil(20, a -> a == mail) == mail);
			assertEquals(1, list.getCount());
			assertEquals("Welcome, Player", name(list, 0));
		} finally {
			driver.close();
		}
	}

	private static String name(ListAdapter list, int row) {
		return ((TextView) list.getView(row, null, null).findViewById(R.id.targetname)).getText().toString();
	}
}
