package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.MailreplyActivity;
import com.evnomex.platform.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The feedback job from the start (StartDriver): the city's system button, its complaint row opens the feedback
 * form, titled as feedback and addressed to the game's service; a title and a text typed and sent (92) are taken
 * by the stand-in, and the form closes.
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
		} finally {
			driver.close();
		}
	}
}
