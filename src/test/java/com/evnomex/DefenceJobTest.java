package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.AcademyActivity;
import com.evnomex.activity.AcademytechActivity;
import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.DefenBuildingActivity;
import com.evnomex.activity.DefenBuildingUpgradeActivity;
import com.evnomex.activity.SpeedupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Towers and pitfalls after their research (from the start): the tower's tile on its plot (7) is refused with the
 * program's message while City Defense (tech 8) is not researched. The college is built and City Defense studied
 * there (8, type 2); the research's speed-up (11) takes an hour off, more than it has left, so it ends (72): the row
 * shows level 1 and no research running. Then a tower and a pitfall are built on their plots (7, 12), and each
 * opens by a tap its defence screen (32, 33), with no upgrade timer, whose button opens the upgrade screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class DefenceJobTest {
	@Test
	public void towerAndPitfallBuiltAfterCityDefense() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));

			// no tower before City Defense
			StartDriver.tap("plot7");
			Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
			assertTrue(build instanceof BuildActivity);
			build.findViewById(R.id.buildings_view).findViewById(15).performClick();
			assertEquals(build.getString(R.string.build_tips_noresident), ShadowToast.getTextOfLatestToast());
			build.findViewById(R.id.exit_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the college, and City Defense studied there
			PlotsJobTest.build(driver, 8, 9);
			StartDriver.tap("plot8");
			Activity academy = driver.runUntil(30, a -> a instanceof AcademyActivity);
			assertTrue(academy instanceof AcademyActivity);
			academy.findViewById(R.id.innerContainer).findViewById(8).performClick();
			Activity tech = driver.runUntil(30, a -> a instanceof AcademytechActivity);
			assertTrue(tech instanceof AcademytechActivity);
			tech.findViewById(R.id.academy_tech_upgrade_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == academy) == academy);
			assertEquals(View.VISIBLE, cityDefense(academy).findViewById(R.id.upgradeTimerLayout).getVisibility());

			// its speed-up: the first scheme takes an hour off, and the research ends
			cityDefense(academy).findViewById(8).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			assertTrue(speedup instanceof SpeedupActivity);
			((LinearLayout) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == academy) == academy);
			assertTrue(driver.until(30, () -> "1".contentEquals(
					((TextView) cityDefense(academy).findViewById(R.id.academy_tab_grade)).getText())));
			assertEquals(View.GONE, cityDefense(academy).findViewById(R.id.upgradeTimerLayout).getVisibility());
			academy.findViewById(R.id.btnClose).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// a tower and a pitfall, each opened by a tap, each with its upgrade screen
			for (int[] at : new int[][] { { 7, 15 }, { 12, 16 } }) {
				PlotsJobTest.build(driver, at[0], at[1]);
				StartDriver.tap("plot" + at[0]);
				Activity defence = driver.runUntil(30, a -> a instanceof DefenBuildingActivity);
				assertTrue(defence instanceof DefenBuildingActivity);
				assertFalse(defence.findViewById(R.id.time_remains).isShown());
				defence.findViewById(R.id.main_action_button).performClick();
				Activity upgrade = driver.runUntil(30, a -> a instanceof DefenBuildingUpgradeActivity);
				assertTrue(upgrade instanceof DefenBuildingUpgradeActivity);
				upgrade.findViewById(R.id.navigation_close).performClick();
				assertTrue(driver.runUntil(10, a -> a == defence) == defence);
				defence.findViewById(R.id.return_button).performClick();
				assertTrue(driver.runUntil(10, a -> a == main) == main);
			}
		} finally {
			driver.close();
		}
	}

	/** The college's City Defense row (tech 8). */
	private static View cityDefense(Activity academy) {
		return ((ViewGroup) academy.findViewById(R.id.innerContainer)).getChildAt(8);
	}
}
