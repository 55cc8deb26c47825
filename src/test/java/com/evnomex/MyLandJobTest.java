package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.AttackActivity;
import com.evnomex.activity.DispatchActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.MyLandActivity;
import com.evnomex.activity.OfficialActivity;
import com.evnomex.activity.OfficialUpgradeActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.activity.TransportResActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * The player's lands from the world map (MyLandActivity, the city list 5): the city and the village
 * (a town) on the lands tab, and a land's go-to moves the map onto it. The village entered, its mansion built, and
 * resources carried there (53) from the capital with their carriers, the village entered again holds them: its mansion's
 * loyalty bought (96) with the player's gold is refused for the gold it costs; its upgrade, payable from the village's
 * stock, is paid from it and, sped up, ends at level 2. My Cities then shows the capital's troops and its copper less only
 * what was carried, the village's stock less the upgrade's, and the village, entered again from the capital, still holds
 * its mansion. The farm, won, held by two archers the village got from the capital and four of the capital's (dispatched,
 * 51, from My Cities' villages tab), is withdrawn (52): each city's archers are home in it.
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
			// the farm attacked with two footmen, two archers dispatched (51) to the village
			MarchListJobTest.send(driver, main, "121,80", "button3", AttackActivity.class, R.id.okaBtn, R.id.actualAttackText0, "2");
			MarchListJobTest.send(driver, main, "120,82", "button4", DispatchActivity.class, R.id.dispatch_send_troops,
					R.id.dispatch_slot_2_num, "2");
			StartDriver.tap("myland");
			Activity lands = driver.runUntil(30, a -> a instanceof MyLandActivity && rows(a) > 0);
			assertTrue(lands instanceof MyLandActivity);
			// the city and the village (a town, the player's other city) on the lands tab
			assertEquals(Arrays.asList("(120,80)", "主城(Evnomex)", "前往", "(120,82)", "分城(Southfield)", "前往"),
					StartDriver.texts(list(lands)));
			list(lands).getChildAt(1).findViewById(R.id.landSearchItemEraseButton).performClick();
			// the map centred on the village: rows below the city's view come in
			assertTrue(driver.until(30, () -> driver.current() == main && WorldMapJobTest.tileShown("120,87")));

			// the village entered from My Cities (进入), its archers there, its mansion built on plot 3
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(30, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			QueueManager queue = GameContext.getInstance().getQueueManager();
			assertTrue(driver.until(30, () -> queue.countActionsOfTarget(120082, ActionType.MILIACTION_DISPATCH) == 0));
			Activity cities = cities(driver, null);
			enter(driver, main, cities, 1, "Southfield");
			PlotsJobTest.build(driver, 3, 0);
			// the village's two archers dispatched to the won farm, then, while on their way, four of the capital's; the
			// capital entered again, which carries (运输) to the village 2000 wood, 1000 stone, iron and food and 100
			// copper, with their 11 carriers (a person for each load of 500 begun, one for the copper)
			Activity home = cities(driver, cities);
			dispatch(driver, home, "2");
			enter(driver, main, home, 0, "Evnomex");
			Activity cities2 = cities(driver, home);
			dispatch(driver, cities2, "4");
			((ViewGroup) cities2.findViewById(R.id.mycity_list_id)).getChildAt(1).findViewById(R.id.my_city_transport_button_id)
					.performClick();
			Activity transport = driver.runUntil(30, a -> a instanceof TransportResActivity);
			int[] carried = { R.id.chuyun_mul_wood_edit, R.id.chuyun_mul_stone_edit, R.id.chuyun_mul_iron_edit,
					R.id.chuyun_mul_food_edit, R.id.chuyun_mul_copper_edit };
			String[] amounts = { "2000", "1000", "1000", "1000", "100" };
			for (int i = 0; i < carried.length; i++) {
				((EditText) transport.findViewById(carried[i])).setText(amounts[i]);
			}
			transport.findViewById(R.id.BtnConform).performClick();
			assertTrue(driver.runUntil(30, a -> a == cities2) == cities2);
			// the village entered: its stock is what was carried, its gold the player's
			enter(driver, main, cities2, 1, "Southfield");
			assertTrue(driver.until(30, () -> StartDriver.stock().population == 11 && StartDriver.stock().wood == 2000));
			assertEquals(500, StartDriver.stock().gold, 0);

			// its loyalty (1) bought up (96) with the player's gold for MinXin.csv's 3600 gold, which the player's 500
			// fall short of, is refused with the program's message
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
			// its upgrade (the town's home building, as built there), payable from the village's stock, is paid from it
			// (MasionUpgradeRes.csv's level 2: 400 wood, 300 stone, 200 iron, 240 food, 100 copper, 10 people) and, sped
			// up by an hour, ends (72) at level 2
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			Activity upgrade = driver.runUntil(30, a -> a instanceof OfficialUpgradeActivity);
			assertEquals(View.GONE, upgrade.findViewById(R.id.resource_insufficient).getVisibility());
			upgrade.findViewById(R.id.popupform_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == mansion) == mansion);
			assertEquals(1600, StartDriver.stock().wood, 0);
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			driver.runUntil(30, a -> a instanceof SpeedupActivity).findViewById(R.id.speedupListLayout).findViewById(1).performClick();
			assertTrue(driver.until(30, () -> driver.current() == mansion && "2".equals(WorldMapJobTest.text(mansion, R.id.mansionLevel))
					&& mansion.findViewById(R.id.mansionUpgradingLayout).getVisibility() == View.GONE));
			mansion.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// back in My Cities (the archers there at the farm), the capital's row: its barracks' troops (步兵, 骑兵, 弓兵: a
			// footman lost winning the farm, six archers out) and its copper, less only the
			// 100 carried: the town's mansion was free, as its build screen shows, and its upgrade the village's; the
			// village's row: its wood, people and copper less the upgrade's
			assertTrue(driver.until(30, () -> queue.countActionsOfTarget(121080, ActionType.MILIACTION_DISPATCH) == 0));
			Activity again = cities(driver, cities2);
			View capital = ((ViewGroup) again.findViewById(R.id.mycity_list_id)).getChildAt(0);
			assertEquals(Arrays.asList("299", "0", "94", "2900"), Arrays.asList(text(capital, R.id.my_knight_slot_id),
					text(capital, R.id.my_bow_slot_id), text(capital, R.id.my_log_troop_slot_id),
					text(capital, R.id.copper_amount_id)));
			View village = ((ViewGroup) again.findViewById(R.id.mycity_list_id)).getChildAt(1);
			assertEquals(Arrays.asList("1600", "1", "0"), Arrays.asList(text(village, R.id.my_wood_slot_id),
					text(village, R.id.my_people_slot_id), text(village, R.id.copper_amount_id)));
			// the farm on the villages tab holds the six archers; withdrawn (52), the village's two are home in the village
			// (the city shown), the capital's four, entered (进入), in the capital; the village again: its mansion, the
			// village's own, still on plot 3
			again.findViewById(R.id.city_second_id).performClick();
			assertEquals("6", WorldMapJobTest.text(again, R.id.my_log_troop_slot_id));
			again.findViewById(R.id.village_calvary_pick_id).performClick();
			assertTrue(driver.until(30, () -> driver.current() == again && GameContext.getInstance().getTown().queue.findItem(2).count == 2
					&& again.getString(R.string.release_success).equals(ShadowToast.getTextOfLatestToast())));
			again.findViewById(R.id.city_first_id).performClick();
			enter(driver, main, again, 0, "Evnomex");
			assertTrue(driver.until(30, () -> GameContext.getInstance().getTown().queue.findItem(2).count == 98));
			enter(driver, main, cities(driver, again), 1, "Southfield");
			StartDriver.tap("plot3");
			Activity kept = driver.runUntil(30, a -> a instanceof OfficialActivity && a != mansion);
			assertEquals("2", WorldMapJobTest.text(kept, R.id.mansionLevel));
			kept.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
		} finally {
			driver.close();
		}
	}

	/** My Cities opened from the city screen, listing the player's cities (another than the one opened before). */
	static Activity cities(StartDriver driver, Activity before) throws Exception {
		StartDriver.tap("mycity");
		return driver.runUntil(30, a -> a instanceof MyCitiesActivity && a != before
				&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
	}

	/** A city entered from My Cities (its row's 进入): the city screen (main) back, that city the town. */
	static void enter(StartDriver driver, Activity main, Activity cities, int row, String name) throws Exception {
		((ViewGroup) cities.findViewById(R.id.mycity_list_id)).getChildAt(row).findViewById(R.id.my_city_return_button_id)
				.performClick();
		assertTrue(driver.until(30, () -> driver.current() == main && name.equals(GameContext.getInstance().getTown().title)));
	}

	/** My Cities' villages tab: the farm's dispatch (51) of archers from the city shown; the cities tab again. */
	private static void dispatch(StartDriver driver, Activity cities, String archers) throws Exception {
		cities.findViewById(R.id.city_second_id).performClick();
		cities.findViewById(R.id.my_city_warehouse_button_id).performClick();
		Activity dispatch = driver.runUntil(30, a -> a instanceof DispatchActivity);
		((EditText) dispatch.findViewById(R.id.dispatch_slot_2_num)).setText(archers);
		dispatch.findViewById(R.id.dispatch_send_troops).performClick();
		assertTrue(driver.runUntil(30, a -> a == cities) == cities);
		cities.findViewById(R.id.city_first_id).performClick();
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
