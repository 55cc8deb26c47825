package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.AcademyActivity;
import com.evnomex.activity.AcademytechActivity;
import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A research started in the college (from the start): the college is built on its plot (8) and opened by a tap;
 * the lumber tech's row opens the tech screen, whose study sends the research (8, type 2) that the stand-in pays
 * in copper and queues. Back in the college the lumber row shows the research running, with its time left, and the
 * tech's effect (TechLumberUpgrade.csv's 加成): none yet, 5% at the next level. Its speed-up's first scheme takes an
 * hour off, more than is left: the research ends and the row shows level 1, 5%, and 10% at the next.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ResearchJobTest {
	@Test
	public void researchRunsInTheCollege() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("plot8");
			Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
			assertTrue(build instanceof BuildActivity);
			// the college tile's build button carries its kind (9)
			build.findViewById(R.id.buildings_view).findViewById(9).performClick();
			assertTrue(driver.runUntil(30, a -> a instanceof MainActivity) == main);
			// the city screen shows it on its plot, where a tap opens it
			Session plot = (Session) ConfigTables.getInstance().getAnchorSpec(false).entries.get(8);
			assertTrue(driver.until(10, () -> plot.startedAt != -1));
			StartDriver.tap("plot8");
			Activity academy = driver.runUntil(30, a -> a instanceof AcademyActivity);
			assertTrue(academy instanceof AcademyActivity);

			// the lumber tech's row (tech 0): its button carries the tech
			ViewGroup rows = academy.findViewById(R.id.innerContainer);
			View lumber = rows.getChildAt(0);
			assertEquals(View.GONE, lumber.findViewById(R.id.upgradeTimerLayout).getVisibility());
			lumber.findViewById(0).performClick();
			Activity tech = driver.runUntil(30, a -> a instanceof AcademytechActivity);
			assertTrue(tech instanceof AcademytechActivity);
			tech.findViewById(R.id.academy_tech_upgrade_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == academy) == academy);

			lumber = ((ViewGroup) academy.findViewById(R.id.innerContainer)).getChildAt(0);
			assertEquals(View.VISIBLE, lumber.findViewById(R.id.upgradeTimerLayout).getVisibility());
			assertTrue(StartDriver.texts(lumber).containsAll(java.util.List.of("研究剩余：", academy.getString(R.string.speedup))));
			int left = Integer.parseInt(((TextView) lumber.findViewById(R.id.timerHoursView)).getText().toString()) * 3600
					+ Integer.parseInt(((TextView) lumber.findViewById(R.id.timerMinutesView)).getText().toString()) * 60
					+ Integer.parseInt(((TextView) lumber.findViewById(R.id.timerSecondsView)).getText().toString());
			assertTrue("the research's time left: " + left, left > 0);
			assertEquals(java.util.List.of("0", "0%", "5%"), effect(lumber));

			lumber.findViewById(0).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			assertTrue(speedup instanceof SpeedupActivity);
			((ViewGroup) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
			assertTrue(driver.until(30, () -> driver.current() == academy
					&& effect(((ViewGroup) academy.findViewById(R.id.innerContainer)).getChildAt(0)).equals(java.util.List.of("1", "5%", "10%"))));
		} finally {
			driver.close();
		}
	}

	/** A tech row's level, its effect and its effect at the next level. */
	private static java.util.List<String> effect(View row) {
		return java.util.List.of(((TextView) row.findViewById(R.id.academy_tab_grade)).getText().toString(),
				((TextView) row.findViewById(R.id.academy_tab_factor_value)).getText().toString(),
				((TextView) row.findViewById(R.id.academy_tab_item_append)).getText().toString());
	}
}
