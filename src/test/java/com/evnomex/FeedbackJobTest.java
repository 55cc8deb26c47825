package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.HelpDocumentActivity;
import com.evnomex.activity.MailreplyActivity;
import com.evnomex.model.SoundManager;
import com.evnomex.newfunction.FunctionSettings;
import com.evnomex.platform.MoreActivity;
import com.evnomex.platform.platformLogin;
import com.qihoopay.insdk.activity.ContainerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * The system screen from the start (StartDriver): the city's system button opens it, each of its rows on an 800x480
 * screen. Its switches (music, how to play, system messages, player horn) turn their settings; its help shows the
 * help page, whose address the version check handed out; its sync shows the account this install is signed in as.
 * Its complaint row opens the feedback form, titled as feedback and addressed to the game's service; a title and a
 * text typed and sent (92) are taken by the stand-in, and the form closes. Its logout, confirmed, leaves for the
 * sign-in, and the user signs in again to the city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class FeedbackJobTest {
	@Test
	public void feedbackIsSent() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("system");
			Activity more = driver.runUntil(20, a -> a instanceof MoreActivity);
			// every row whole on the screen
			for (int id : new int[] { R.id.back_button, R.id.title_button, R.id.friends_button, R.id.complain_button,
					R.id.blacklist_button, R.id.music_checkbox, R.id.how_to_play_checkbox, R.id.system_message_checkbox,
					R.id.player_horn_checkbox, R.id.update_button, R.id.sync_button }) {
				assertTrue(((TextView) more.findViewById(id)).getText() + " off the screen", StartDriver.onScreen(more, id));
			}

			// each switch turns its setting
			flip(more, R.id.music_checkbox, () -> SoundManager.getInstance().isMusicOn());
			flip(more, R.id.how_to_play_checkbox, () -> FunctionSettings.showHelp);
			flip(more, R.id.system_message_checkbox, () -> FunctionSettings.showSystemMessages);
			flip(more, R.id.player_horn_checkbox, () -> FunctionSettings.showPlayerHorn);

			// the help page: the address the version check handed out answers the help's text
			more.findViewById(R.id.title_button).performClick();
			Activity help = driver.runUntil(20, a -> a instanceof HelpDocumentActivity);
			String page = shadowOf((WebView) help.findViewById(R.id.HelpDocumentWebView)).getLastLoadedUrl();
			try (InputStream in = new URL(page).openStream()) {
				assertTrue(page, new String(in.readAllBytes(), "UTF-8").contains("游戏帮助"));
			}
			help.findViewById(R.id.HelpDocumentCloserButton).performClick();
			assertTrue(driver.until(20, () -> driver.current() == more));

			// the account page: the account signed in
			more.findViewById(R.id.sync_button).performClick();
			Activity account = driver.runUntil(20, a -> a instanceof ContainerActivity);
			assertTrue(StartDriver.texts(account.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("Signed in as ")));
			StartDriver.button(account.getWindow().getDecorView(), "Close").performClick();
			assertTrue(driver.until(20, () -> driver.current() == more));

			more.findViewById(R.id.complain_row).performClick();
			Activity form = driver.runUntil(20, a -> a instanceof MailreplyActivity);
			assertTrue(form instanceof MailreplyActivity);
			assertEquals(form.getString(R.string.mail_feedback_title), ((TextView) form.findViewById(R.id.text_title)).getText().toString());
			// the code's bodyEdit holds the recipient: the game's service
			assertEquals(form.getString(R.string.mail_feedback_recipient),
					((EditText) form.findViewById(R.id.edit_mail_reply_content)).getText().toString());
			((EditText) form.findViewById(R.id.edit_mail_subject)).setText("The map");
			// the code's recipientEdit holds the content
			((EditText) form.findViewById(R.id.edit_mail_recipient)).setText("The map is slow to load");
			// the button that carries MailreplySendClickListener
			form.findViewById(R.id.button_mail_recipient_search).performClick();
			assertTrue(driver.until(20, () -> driver.current() == more));
			assertTrue(form.isFinishing());

			// logout, confirmed: the sign-in, and the city again once signed in
			more.findViewById(R.id.update_button).performClick();
			AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
			confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.runUntil(30, a -> a instanceof platformLogin) instanceof platformLogin);
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
		} finally {
			driver.close();
		}
	}

	/** A switch pressed: its setting turns. */
	private static void flip(Activity more, int id, BooleanSupplier setting) {
		boolean before = setting.getAsBoolean();
		more.findViewById(id).performClick();
		assertEquals(!before, setting.getAsBoolean());
	}
}
