package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.OfficialActivity;
import com.evnomex.activity.OfficialUpgradeActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.activity.TimeManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A building upgrade that runs and is sped up (from the start): a tap on the mansion's plot opens its screen,
 * whose upgrade button opens the upgrade screen; its confirm sends the upgrade (8), which the stand-in queues.
 * Back on the mansion's screen the upgrade shows as running, with its countdown and the speed-up button, which
 * opens the speed-up screen with the time left. The time screen lists the upgrade once, with its time; its
 * speed-up's first scheme (11) takes an hour off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UpgradeJobTest {
	@Test
	public void upgradeRunsAndIsSpedUp() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("plot1");
			Activity mansion = driver.runUntil(30, a -> a instanceof OfficialActivity);
			assertTrue(mansion instanceof OfficialActivity);
			View upgrading = mansion.findViewById(R.id.mansionUpgradingLayout);
			assertEquals(View.GONE, upgrading.getVisibility());

			mansion.findViewById(R.id.buildingSpeedup).performClick();
			Activity upgrade = driver.runUntil(30, a -> a instanceof OfficialUpgradeActivity);
			assertTrue(upgrade instanceof OfficialUpgradeActivity);
			upgrade.findViewById(R.id.popupform_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == mansion) == mansion);
			driver.runUntil(2, a -> false);
			assertEquals(View.VISIBLE, upgrading.getVisibility());
			int before = seconds(mansion, R.id.speedupHours, R.id.speedupMinutes, R.id.speedupSeconds);
			assertTrue("the upgrade's time left: " + before, before > 0);

			// its speed-up screen shows the time left
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			assertTrue(speedup instanceof SpeedupActivity);
			int shown = seconds(speedup, R.id.hoursView, R.id.minutesView, R.id.secondsView);
			assertTrue("the speed-up screen's time left: " + shown, shown > 0 && shown <= before);
			// its back button
			speedup.findViewById(R.id.backTroopButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == mansion) == mansion);
			mansion.findViewById(R.id.closeButton).performClick();

			// the time screen lists the upgrade once, with its time, and speeds it up
			assertTrue(driver.runUntil(10, a -> a instanceof MainActivity) instanceof MainActivity);
			StartDriver.tap("timemanage");
			Activity times = driver.runUntil(30, a -> a instanceof TimeManageActivity);
			assertTrue(times instanceof TimeManageActivity);
			driver.runUntil(2, a -> false);
			ViewGroup rows = times.findViewById(R.id.layout_timelist);
			assertEquals(1, rows.getChildCount());
			assertTrue(text(rows.getChildAt(0), R.id.txt_task_name).endsWith("官府"));
			int listed = clock(text(rows.getChildAt(0), R.id.txt_task_start));
			assertTrue("the time screen's time left: " + listed, listed > 0);
			rows.getChildAt(0).findViewById(R.id.btn_task_speedup).performClick();
			speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			assertTrue(speedup instanceof SpeedupActivity);
			assertTrue(seconds(speedup, R.id.hoursView, R.id.minutesView, R.id.secondsView) > 0);
			// the use button carries its scheme's id: scheme 1 takes an hour off
			((LinearLayout) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == times) == times);
			driver.runUntil(2, a -> false);
			int after = clock(text(rows.getChildAt(0), R.id.txt_task_start));
			assertTrue("sped up: " + listed + " -> " + after, after < listed);
		} finally {
			driver.close();
		}
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/** A time shown as hh:mm:ss, in seconds. */
	private static int clock(String time) {
		String[] parts = time.split(":");
		return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Integer.parseInt(parts[2]);
	}

	/** The time the three views show (hours, minutes, seconds), in seconds. */
	private static int seconds(Activity activity, int hours, int minutes, int seconds) {
		return Integer.parseInt(((TextView) activity.findViewById(hours)).getText().toString()) * 3600
				+ Integer.parseInt(((TextView) activity.findViewById(minutes)).getText().toString()) * 60
				+ Integer.parseInt(((TextView) activity.findViewById(seconds)).getText().toString());
	}
}
