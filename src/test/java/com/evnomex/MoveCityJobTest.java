package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.CreateCityActivity;
import com.evnomex.activity.DispatchActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The city moved from the world map: an empty tile's move button opens the move dialog (from and to,
 * the move's gold), its confirm sends the move (18), and the map shows the city on the new tile; the gold paid
 * leaves the stock and the next move dialog goes from the new place. A new role holds its level's cities
 * (PlayerLevelVsTownNum.csv: 城池数 1, and the capital): the city and Southfield, so a new city and the move are
 * refused for the cap; the won mountain fort's renown (level 5) makes room. On My Cities' forts tab, troops dispatched
 * to the fort (51) show on its row and are withdrawn (52), home in the city at once with My Cities open, and the fort
 * given up (84) leaves the tab; a new city asks
 * for its cost, and the move goes. Southfield, entered, moves too, for a town's gold.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MoveCityJobTest {
	@Test
	public void theCityIsMovedToAnEmptyTile() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			String city = GameContext.getInstance().getTown().title;
			assertTrue(WorldMapJobTest.open(driver) == main);

			// an empty tile north-east of the city: at the cap, a new city there and the move are refused
			String empty = named("123,78");
			StartDriver.tap("button1");
			Activity create = driver.runUntil(30, a -> a instanceof CreateCityActivity);
			create.findViewById(R.id.create_confirm_button).performClick();
			assertEquals(create.getString(R.string.no_city_remain), ShadowToast.getTextOfLatestToast());
			create.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			Dialog refused = move(driver, "[120,80]", "[123,78]");
			refused.findViewById(R.id.migrate_apply_button).performClick();
			assertEquals(main.getString(R.string.CityFullMsg), ShadowToast.getTextOfLatestToast());
			refused.findViewById(R.id.migrate_cancel_button).performClick();

			// level 5, then My Cities (the city and Southfield), then the move
			city(driver, main);
			RenownJobTest.win(driver, main, "119,81", "300").findViewById(R.id.btn_dialog_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			city(driver, main);
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() == 2);
			// on an 800x480 screen Southfield's row stands under the capital's, whole with its buttons (its data view
			// takes the row's index as its id)
			ViewGroup list = cities.findViewById(R.id.mycity_list_id);
			assertTrue(StartDriver.onScreen(cities, 1) && list.getChildAt(1).getTop() >= list.getChildAt(0).getBottom());
			// the won fort on the forts' tab: ten archers (the footmen still on their way home) dispatched there (51)
			// from its row
			cities.findViewById(R.id.city_third_id).performClick();
			cities.findViewById(R.id.my_city_warehouse_button_id).performClick();
			Activity dispatch = driver.runUntil(30, a -> a instanceof DispatchActivity);
			String archers = WorldMapJobTest.text(dispatch, R.id.dispatch_slot_2_value);
			((EditText) dispatch.findViewById(R.id.dispatch_slot_2_num)).setText("10");
			dispatch.findViewById(R.id.dispatch_send_troops).performClick();
			QueueManager queue = GameContext.getInstance().getQueueManager();
			assertTrue(driver.until(30, () -> driver.current() == cities && marching(queue) == 1));
			// there (the march over), My Cities again: the fort holds them, and its withdraw (52) brings them home
			assertTrue(driver.until(60, () -> marching(queue) == 0));
			cities.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("mycity");
			Activity again = driver.runUntil(30, a -> a instanceof MyCitiesActivity && a != cities
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() == 2);
			again.findViewById(R.id.city_third_id).performClick();
			assertEquals("10", WorldMapJobTest.text(again, R.id.my_log_troop_slot_id));
			again.findViewById(R.id.village_calvary_pick_id).performClick();
			assertTrue(driver.until(30, () -> again.getString(R.string.release_success).equals(ShadowToast.getTextOfLatestToast())));
			assertEquals("0", WorldMapJobTest.text(again, R.id.my_log_troop_slot_id));
			// the archers are the city's again at once (the sync the withdraw asks, 82), shown on the fort's dispatch
			// screen, and My Cities stays open
			assertTrue(driver.until(30, () -> driver.current() == again
					&& archers.equals(Integer.toString(GameContext.getInstance().getTown().queue.findItem(2).count))));
			again.findViewById(R.id.my_city_warehouse_button_id).performClick();
			Activity home = driver.runUntil(30, a -> a instanceof DispatchActivity && a != dispatch);
			assertEquals(archers, WorldMapJobTest.text(home, R.id.dispatch_slot_2_value));
			home.findViewById(R.id.dispatch_close).performClick();
			assertTrue(driver.runUntil(30, a -> a == again) == again);
			// its abandon asks about the fort; given up (84), the fort leaves the tab
			assertEquals("确定要放弃山寨(119,81) 等级5吗？", abandon(again, R.id.city_third_id));
			again.findViewById(R.id.village_out_occupy_id).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.build_upgrade_okbutton_id).performClick();
			assertTrue(driver.until(30, () -> ((ViewGroup) again.findViewById(R.id.mycity_list_id)).getChildCount() == 0));
			again.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertTrue(WorldMapJobTest.open(driver) == main);
			// a new city is no longer refused for the cap (城池数 3), but for its cost (RequiredResForNewTown.csv)
			StartDriver.tap("123,78");
			StartDriver.tap("button1");
			create = driver.runUntil(30, a -> a instanceof CreateCityActivity);
			create.findViewById(R.id.create_confirm_button).performClick();
			assertEquals(create.getString(R.string.not_enough_coin), ShadowToast.getTextOfLatestToast());
			create.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			float gold = StartDriver.stock().gold;
			StartDriver.tap("123,78");
			move(driver, "[120,80]", "[123,78]").findViewById(R.id.migrate_apply_button).performClick();

			// the city on its new tile, the old one empty, the move's gold (Scheme4MoveCapital.csv) paid
			assertTrue(driver.runUntil(30, a -> city.equals(named("123,78"))) == main);
			assertEquals(empty, named("120,80"));
			assertTrue(driver.until(30, () -> StartDriver.stock().gold == gold - 50));
			// the next move goes from the new place
			move(driver, "[123,78]", "[120,80]").findViewById(R.id.migrate_cancel_button).performClick();

			// Southfield entered (My Cities' 进入) and moved from the map for a town's gold (Scheme4MoveCapital.csv's
			// second row): the town on its new tile, the old one empty, the gold paid, and its next move from there
			city(driver, main);
			MyLandJobTest.enter(driver, main, MyLandJobTest.cities(driver, null), 1, "Southfield");
			assertTrue(WorldMapJobTest.open(driver) == main);
			float left = StartDriver.stock().gold;
			StartDriver.tap("121,83");
			move(driver, "[120,82]", "[121,83]", "迁移分城需要消耗100金币。").findViewById(R.id.migrate_apply_button).performClick();
			assertTrue(driver.until(30, () -> driver.current() == main && "Southfield".equals(named("121,83"))));
			assertEquals(empty, named("120,82"));
			assertTrue(driver.until(30, () -> StartDriver.stock().gold == left - 100));
			move(driver, "[121,83]", "[120,82]", "迁移分城需要消耗100金币。").findViewById(R.id.migrate_cancel_button).performClick();
		} finally {
			driver.close();
		}
	}

	/** The dispatches to the fort (its tile id, its place) in the program's queue. */
	private static int marching(QueueManager queue) {
		return queue.countActionsOfTarget(119 * 1000 + 81, ActionType.MILIACTION_DISPATCH);
	}

	/** From the world map back to the city screen. */
	private static void city(StartDriver driver, Activity main) throws Exception {
		StartDriver.tap("btnclose");
		assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
	}

	/** My Cities' tab, its first row's abandon (on the screen): what the dialog asks, which is then cancelled. */
	static String abandon(Activity cities, int tab) {
		cities.findViewById(tab).performClick();
		assertTrue(StartDriver.onScreen(cities, R.id.village_out_occupy_id));
		cities.findViewById(R.id.village_out_occupy_id).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		String asked = ((TextView) dialog.findViewById(R.id.build_upgrade_tip_id)).getText().toString();
		assertEquals("放弃", ((TextView) dialog.findViewById(R.id.build_upgrade_okbutton_id)).getText().toString());
		dialog.findViewById(R.id.build_upgrade_cancelbutton_id).performClick();
		return asked;
	}

	/** The tapped tile's move button: the capital's move dialog, once shown, which asks for the move from and to the places. */
	private static Dialog move(StartDriver driver, String from, String to) throws Exception {
		return move(driver, from, to, "迁移主城需要消耗50金币。");
	}

	/** The tapped tile's move button: its dialog, once shown, which asks for the move from and to the places. */
	private static Dialog move(StartDriver driver, String from, String to, String cost) throws Exception {
		Dialog before = ShadowDialog.getLatestDialog();
		StartDriver.tap("button2");
		driver.runUntil(10, a -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
		Dialog move = ShadowDialog.getLatestDialog();
		String asked = ((TextView) move.findViewById(R.id.migrate_target_text)).getText().toString();
		assertTrue(asked, asked.contains(from) && asked.contains(to));
		// the gold the move costs (Scheme4MoveCapital.csv), which its confirm compares with the stock
		assertEquals(cost, ((TextView) move.findViewById(R.id.migrate_tip_text)).getText().toString());
		return move;
	}

	/** The name the world map's menu shows for a tile once it is tapped. */
	private static String named(String tile) {
		try {
			StartDriver.tap(tile);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return WorldMapJobTest.tileText("txtnamedesc");
	}
}
