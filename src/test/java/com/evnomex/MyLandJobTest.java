package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.MyLandActivity;
import com.evnomex.activity.OfficialActivity;
import com.evnomex.activity.OfficialUpgradeActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * The player's lands from the world map (MyLandActivity, the city list 5): the city and the village
 * (a town) on the lands tab, and a land's go-to moves the map onto it. The village entered, its mansion's loyalty
 * bought (96) is refused for the gold it costs; its upgrade, sped up, ends at level 2. My Cities then shows the capital's
 * troops and its copper less only that upgrade's, and the village, entered again from the capital, still holds its mansion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MyLandJobTest {
	@Test
	public void theLandsAreListedAndOneIsGoneTo() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			assertTrue(WorldMapJobTest.open(driver) == main);
			StartDriver.tap("myland");
			Activity lands = driver.runUntil(30, a -> a instanceof MyLandActivity && rows(a) > 0);
			assertTrue(lands instanceof MyLandActivity);
			// the city and the village (a town, the player's other city) on the lands tab
			assertEquals(Arrays.asList("(120,80)", "主城(Evnomex)", "前往", "(120,82)", "分城(Southfield)", "前往"),
					StartDriver.texts(list(lands)));
			list(lands).getChildAt(1).findViewById(R.id.landSearchItemEraseButton).performClick();
			// the map centred on the village: rows below the city's view come in
			assertTrue(driver.until(30, () -> driver.current() == main && WorldMapJobTest.tileShown("120,87")));

			// the village entered from My Cities (进入), its mansion built on plot 3: its loyalty (1) bought up (96) for
			// MinXin.csv's 3600 gold, which the city's 500 fall short of, is refused with the program's message
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(30, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			((ViewGroup) cities.findViewById(R.id.mycity_list_id)).getChildAt(1).findViewById(R.id.my_city_return_button_id)
					.performClick();
			assertTrue(driver.until(30, () -> driver.current() == main
					&& "Southfield".equals(GameContext.getInstance().getTown().title)));
			PlotsJobTest.build(driver, 3, 0);
			StartDriver.tap("plot3");
			Activity mansion = driver.runUntil(30, a -> a instanceof OfficialActivity);
			assertEquals("1", WorldMapJobTest.text(mansion, R.id.mansionLoyalty));
			mansion.findViewById(R.id.mansionRefresh).performClick();
			AlertDialog asked = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("提升民心100点需要花费3600金币，确定吗？", shadowOf(asked).getMessage().toString());
			asked.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.until(30, () -> ShadowAlertDialog.getLatestAlertDialog() != asked
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing()));
			AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("资源不足。", shadowOf(refused).getMessage().toString());
			refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertEquals("1", WorldMapJobTest.text(mansion, R.id.mansionLoyalty));
			// its upgrade (the town's home building, as built there), sped up by an hour, ends (72) at level 2
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			driver.runUntil(30, a -> a instanceof OfficialUpgradeActivity).findViewById(R.id.popupform_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == mansion) == mansion);
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			driver.runUntil(30, a -> a instanceof SpeedupActivity).findViewById(R.id.speedupListLayout).findViewById(1).performClick();
			assertTrue(driver.until(30, () -> driver.current() == mansion && "2".equals(WorldMapJobTest.text(mansion, R.id.mansionLevel))
					&& mansion.findViewById(R.id.mansionUpgradingLayout).getVisibility() == View.GONE));
			mansion.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// back in My Cities, the capital's row: its barracks' troops (步兵, 骑兵, 弓兵) and its copper, less only the
			// upgrade's 100 (one stock): the town's mansion was free, as its build screen shows
			StartDriver.tap("mycity");
			Activity again = driver.runUntil(30, a -> a instanceof MyCitiesActivity && a != cities
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			View capital = ((ViewGroup) again.findViewById(R.id.mycity_list_id)).getChildAt(0);
			assertEquals(Arrays.asList("300", "0", "100", "2900"), Arrays.asList(text(capital, R.id.my_knight_slot_id),
					text(capital, R.id.my_bow_slot_id), text(capital, R.id.my_log_troop_slot_id),
					text(capital, R.id.copper_amount_id)));
			// the capital entered (进入) and the village again: its mansion, the village's own, still on plot 3
			((ViewGroup) again.findViewById(R.id.mycity_list_id)).getChildAt(0).findViewById(R.id.my_city_return_button_id)
					.performClick();
			assertTrue(driver.until(30, () -> driver.current() == main
					&& "Evnomex".equals(GameContext.getInstance().getTown().title)));
			StartDriver.tap("mycity");
			Activity last = driver.runUntil(30, a -> a instanceof MyCitiesActivity && a != again
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			((ViewGroup) last.findViewById(R.id.mycity_list_id)).getChildAt(1).findViewById(R.id.my_city_return_button_id)
					.performClick();
			assertTrue(driver.until(30, () -> driver.current() == main
					&& "Southfield".equals(GameContext.getInstance().getTown().title)));
			StartDriver.tap("plot3");
			Activity kept = driver.runUntil(30, a -> a instanceof OfficialActivity && a != mansion);
			assertEquals("2", WorldMapJobTest.text(kept, R.id.mansionLevel));
			kept.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
		} finally {
			driver.close();
		}
	}

	private static ViewGroup list(Activity lands) {
		return (ViewGroup) lands.findViewById(R.id.myLandListContainer);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int rows(Activity lands) {
		return list(lands).getChildCount();
	}
}
