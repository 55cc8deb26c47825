/*
 * Drives the app through StartDriver to the city screen and then checks two flows in order. Each
 * step waits with runUntil(seconds, predicate) until the current activity matches before it
 * asserts. The activities screen is finished so that the same main activity comes back before the
 * first-recharge button is tapped. The driver is closed in finally, whether or not an assertion
 * fails.
 */
package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.ActivityActivity;
import com.evnomex.platform.ChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The activities from the city screen: the activities screen gets the world's list (116) and shows its
 * activity (its tab, title and content), whose content is entered (117) and then shows as entered; the
 * first-recharge dialog's claim, for a player who has not recharged yet, opens the charge screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ActivitiesJobTest {
	@Test
	public void activitiesAndTheFirstRechargeClaim() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			// runUntil returns the activity that the predicate accepted; main is kept so that its
			// identity can be checked after the activities screen closes.
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("activities");
			// The wait also needs the latest dialog to be hidden, so the tabs are read only after
			// that dialog has gone.
			Activity activities = driver.runUntil(30, a -> a instanceof ActivityActivity
					&& a.findViewById(R.id.activity_tabs) != null && !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(1, ((LinearLayout) activities.findViewById(R.id.activity_tabs)).getChildCount());
			assertEquals("新城庆典", ((TextView) activities.findViewById(R.id.activity_title)).getText().toString());
			LinearLayout contents = activities.findViewById(R.id.activity_content_list);
			// The prize line is the resource string formatted with 2, listed between the enroll
			// text and the content's own label.
			assertEquals(List.of(activities.getString(R.string.enroll_content),
					activities.getString(R.string.activity_content_prize, 2), "庆典报名"), StartDriver.texts(contents));
			contents.findViewById(R.id.activity_content_button).performClick();
			// contents is the list found before the click, and its texts are read again at each
			// step until the enrolled text appears in it.
			driver.runUntil(30, a -> StartDriver.texts(contents).contains(a.getString(R.string.already_enrolled)));
			assertEquals(activities.getString(R.string.already_enrolled),
					((TextView) contents.findViewById(R.id.activity_content_button)).getText().toString());
			activities.finish();

			// The test compares identity, so it passes only if the same main instance comes back,
			// not a new one.
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("firstrecharge");
			driver.runUntil(10, a -> ShadowDialog.getLatestDialog().findViewById(R.id.reward_button) != null);
			Dialog first = ShadowDialog.getLatestDialog();
			first.findViewById(R.id.reward_button).performClick();
			assertTrue(driver.runUntil(30, a -> a instanceof ChargeActivity) instanceof ChargeActivity);
			// The claimed dialog must already be dismissed once the charge screen is current.
			assertTrue(!first.isShowing());
		} finally {
			driver.close();
		}
	}
}
