package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;

import com.evnomex.activity.ActivityActivity;
import com.evnomex.platform.ChargeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The activities from the city screen: the activities screen gets the world's list (116, none
 * running) and closes its waiting dialog; the first-recharge dialog's claim, for a player who
 * has not recharged yet, opens the charge screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ActivitiesJobTest {
	@Test
	public void activitiesAndTheFirstRechargeClaim() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("activities");
			Activity activities = driver.runUntil(30, a -> a instanceof ActivityActivity
					&& a.findViewById(R.id.activity_tabs) != null && !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(0, ((LinearLayout) activities.findViewById(R.id.activity_tabs)).getChildCount());
			activities.finish();

			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("firstrecharge");
			driver.runUntil(10, a -> ShadowDialog.getLatestDialog().findViewById(R.id.reward_button) != null);
			Dialog first = ShadowDialog.getLatestDialog();
			first.findViewById(R.id.reward_button).performClick();
			assertTrue(driver.runUntil(30, a -> a instanceof ChargeActivity) instanceof ChargeActivity);
			assertTrue(!first.isShowing());
		} finally {
			driver.close();
		}
	}
}
