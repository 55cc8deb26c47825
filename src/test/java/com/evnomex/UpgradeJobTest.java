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

import java.util.Collections;
import java.util.List;

/**
 * A building upgrade that runs and is sped up (from the start): a tap on the mansion's plot opens its screen,
 * whose upgrade button opens the upgrade screen; its confirm sends the upgrade (8), which the stand-in queues, and
 * takes its cost from the stock: the wood, iron and stone the mansion's screen shows.
 * Back on the mansion's screen the upgrade shows as running, with its countdown and the speed-up button, which
 * opens the speed-up screen with the time left. The time screen lists the upgrade once, with its time; its
 * speed-up's first scheme (11) takes an hour off, more than is left, for its gold: the upgrade ends (72), leaves the queue and
 * the time screen, and the mansion's screen shows it at level 2.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UpgradeJobTest {
	@Test
	public void upgradeRunsIsSpedUpAndEnds() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("plot3");
			Activity mansion = driver.runUntil(30, a -> a instanceof OfficialActivity);
			assertTrue(mansion instanceof OfficialActivity);
			assertEquals("1", text(mansion.getWindow().getDecorView(), R.id.mansionLevel));
			// each of its numbers named: its level, its loyalty, the resources its upgrade takes
			List<String> texts = StartDriver.texts(mansion.getWindow().getDecorView());
			assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("等级：", "1", "忠诚：")) >= 0
					&& Collections.indexOfSubList(texts, List.of("升级资源：", "木材：")) >= 0);
			View upgrading = mansion.findViewById(R.id.mansionUpgradingLayout);
			assertEquals(View.GONE, upgrading.getVisibility());

			mansion.findViewById(R.id.buildingSpeedup).performClick();
			Activity upgrade = driver.runUntil(30, a -> a instanceof OfficialUpgradeActivity);
			assertTrue(upgrade instanceof OfficialUpgradeActivity);
			// its cost (the upgrade screen's wood, the mansion screen's 升级资源) is taken from the stock
			View figures = mansion.getWindow().getDecorView();
			float wood = StartDriver.stock().wood;
			float iron = StartDriver.stock().iron;
			float stone = StartDriver.stock().stone;
			int cost = Integer.parseInt(text(upgrade.getWindow().getDecorView(), R.id.official_upgrade_wood));
			assertEquals(text(figures, R.id.mansionWood), Integer.toString(cost));
			upgrade.findViewById(R.id.popupform_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == mansion) == mansion);
			assertEquals(wood - cost, StartDriver.stock().wood, 2f);
			assertEquals(iron - Integer.parseInt(text(figures, R.id.mansionIron)), StartDriver.stock().iron, 2f);
			assertEquals(stone - Integer.parseInt(text(figures, R.id.mansionStone)), StartDriver.stock().stone, 2f);
			driver.runUntil(2, a -> false);
			assertEquals(View.VISIBLE, upgrading.getVisibility());
			int before = seconds(mansion, R.id.speedupHours, R.id.speedupMinutes, R.id.speedupSeconds);
			assertTrue("the upgrade's time left: " + before, before > 0);
			assertTrue(StartDriver.texts(upgrading).contains("升级剩余："));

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
			// the use button carries its scheme's id: scheme 1 takes an hour off, more than the upgrade has left, for
			// the gold its row shows (its level, 1)
			float gold = StartDriver.stock().gold;
			((LinearLayout) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == times) == times);
			assertEquals(gold - 1, StartDriver.stock().gold, 0);

			// the upgrade ends (72): it leaves the queue, so the time screen lists nothing, and the mansion is
			// at level 2, with no upgrade running
			assertTrue(driver.until(30, () -> rows.getChildCount() == 0));
			times.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a instanceof MainActivity) instanceof MainActivity);
			StartDriver.tap("plot3");
			Activity upgraded = driver.runUntil(30, a -> a instanceof OfficialActivity && a != mansion);
			assertTrue(upgraded instanceof OfficialActivity);
			assertEquals("2", text(upgraded.getWindow().getDecorView(), R.id.mansionLevel));
			assertEquals(View.GONE, upgraded.findViewById(R.id.mansionUpgradingLayout).getVisibility());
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
