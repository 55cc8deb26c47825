package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MailreplyActivity;
import com.evnomex.battle.CityScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import ui.scene.Group;

/**
 * The mail job from the start (StartDriver): the city screen's mail button opens the mail screen, whose
 * inbox shows the mail list the start fetched (15); a mail written to the player's own name is sent (20),
 * comes back pushed (804) and shows on top of the inbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MailJobTest {
	@Test
	public void mailListShowsAndASentMailComes() throws Exception {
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
			mail.findViewById(R.id.button_mail_type_inbox).performClick();
			ListAdapter list = ((ListView) mail.findViewById(R.id.list_mails)).getAdapter();
			assertEquals(1, list.getCount());
			assertEquals("Welcome, Player", name(list, 0));

			mail.findViewById(R.id.button_mail_write).performClick();
			Activity write = driver.runUntil(20, a -> a instanceof MailreplyActivity);
			assertTrue(write instanceof MailreplyActivity);
			((EditText) write.findViewById(R.id.edit_mail_subject)).setText("Hello");
			// the code's recipientEdit holds the content, its bodyEdit the recipient's name: the role's own name,
			// which the start typed into the role screen's name field
			((EditText) write.findViewById(R.id.edit_mail_recipient)).setText("A line to myself");
			((EditText) write.findViewById(R.id.edit_mail_reply_content)).setText(StartDriver.ROLE);
			// the button that carries MailreplySendClickListener
			write.findViewById(R.id.button_mail_recipient_search).performClick();
			assertTrue(driver.runUntil(20, a -> a == mail && list.getCount() == 2) == mail);
			assertEquals("Hello", name(list, 0));
			assertEquals("Welcome, Player", name(list, 1));
		} finally {
			driver.close();
		}
	}

	private static String name(ListAdapter list, int row) {
		return ((TextView) list.getView(row, null, null).findViewById(R.id.targetname)).getText().toString();
	}
}
