package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.AttackActivity;
import com.evnomex.activity.DialogActivity;
import com.evnomex.activity.HeroActivity;
import com.evnomex.activity.JobSystemActivity;
import com.evnomex.battle.CityScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Renown from the start: Caocao's city (twenty footmen, ten archers) attacked with a hundred footmen (21) is won,
 * for the life of the troops killed (ForcesBranchStats.csv: 20 x 100 + 10 x 70 = 2700 renown). That passes level 2
 * of LevelVsReputation.csv (2000): the leader upgrade's reward dialog (811, DialogActivity) shows one level risen
 * and level 2, the job list's daily jobs then hold job 10002 (操练兵马, leader level 2), the hero screen shows the renown
 * the player has (pushed in a sync, 82) and the spare points of level 2 (five a level, in the player reply pushed with
 * the upgrade, 7), and the battle's result shows the renown won.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class RenownJobTest {
	@Test
	public void aWonAttackRaisesTheLeaderALevel() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));

			// won on arrival: the leader's level-up dialog, the levels risen and the level now
			Activity upgrade = win(driver, main, "122,80", "100");
			assertEquals(Arrays.asList(upgrade.getString(R.string.upgrade_page_text1) + "  1",
					upgrade.getString(R.string.upgrade_page_text2) + "  2"),
					StartDriver.texts(upgrade.findViewById(R.id.rl_dialog_bottom)));
			upgrade.findViewById(R.id.btn_dialog_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the job list: the city's works and, at level 2, the training among the daily jobs
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("task");
			Activity jobs = driver.runUntil(20, a -> a instanceof JobSystemActivity);
			ViewGroup list = jobs.findViewById(R.id.jobList);
			assertTrue(driver.until(20, () -> list.getChildCount() == 1));
			jobs.findViewById(R.id.btnDailyJob).performClick();
			assertEquals(1, list.getChildCount());
			assertEquals("操练兵马", ((TextView) list.getChildAt(0).findViewById(R.id.textViewJobTitle)).getText().toString());
			jobs.findViewById(R.id.btnbarArrayBack).performClick();
			assertTrue(driver.runUntil(20, a -> a == main) == main);

			// the hero screen: the renown won, 700 of the 4000 from level 2 (2000) to level 3 (6000), and ten spare points
			StartDriver.tap("hero");
			Activity hero = driver.runUntil(30, a -> a instanceof HeroActivity);
			assertEquals("2700", ((TextView) hero.findViewById(R.id.HeroPowerCountTextView)).getText().toString());
			assertEquals("700/4000", ((TextView) hero.findViewById(R.id.HeroExpPercentTextView)).getText().toString());
			assertEquals("10", ((TextView) hero.findViewById(R.id.HeroRemainingPointsValueTextView)).getText().toString());
			hero.findViewById(R.id.HeroCloserButton).performClick();
			assertTrue(driver.runUntil(20, a -> a == main) == main);

			// the battle's report, played to its result: the renown won
			Activity report = MarchJobTest.report(driver, "Northgate(122,80)");
			report.findViewById(R.id.btnReply).performClick();
			assertTrue(driver.until(40, () -> TranscriptJobTest.result(driver) != null && driver.current() == report));
			assertTrue(StartDriver.texts(TranscriptJobTest.result(driver).getWindow().getDecorView()).contains("威望值： 2700"));
		} finally {
			driver.close();
		}
	}

	/** From the city, the world map's tile attacked with the footmen and won on arrival: the leader's level-up dialog. */
	static Activity win(StartDriver driver, Activity main, String tile, String footmen) throws Exception {
		assertTrue(WorldMapJobTest.open(driver) == main);
		StartDriver.tap(tile);
		StartDriver.tap("button2");
		Activity attack = driver.runUntil(30, a -> a instanceof AttackActivity);
		((EditText) attack.findViewById(R.id.actualAttackText0)).setText(footmen);
		attack.findViewById(R.id.okaBtn).performClick();
		Activity upgrade = driver.runUntil(90, a -> a instanceof DialogActivity);
		assertTrue(upgrade instanceof DialogActivity);
		return upgrade;
	}
}
