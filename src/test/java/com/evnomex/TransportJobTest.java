package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evnomex.activity.BarracksActivity;
import com.evnomex.activity.DetectActivity;
import com.evnomex.activity.ExploreActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.activity.TranscriptActivity;
import com.evnomex.activity.TransportResActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Resources transported from the city to the player's village (the stand-in's world has one two
 * tiles south, a town), after My Cities has listed it by its name among the player's cities (which
 * the transport's own-city check does not read): footmen dispatched (51) into it, there before it has a barracks, are
 * in its My Cities row; the village's tile menu opens the transport screen, the wood typed into it is sent
 * (53) and leaves the city's stock, and the village's report (its lookup, 19) shows it there; entered (31, then its
 * city reply 44) from My Cities, the village is the town with that stock, and stays so when explorers sent to the farm
 * are called home (42) from it and the city's info is pushed (44) on their return, and when a vigor bought there (114)
 * pushes the stock (82); a barracks built there trains footmen (46, 73) that are the village's own, in its barracks and
 * My Cities' row, while the city's stay as they were; the city's tile enters the city again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class TransportJobTest {
	@Test
	public void woodIsCarriedToTheVillage() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			// My Cities first: the city and the village, by its name, among the player's cities
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			assertTrue(StartDriver.texts(cities.findViewById(R.id.mycity_list_id)).contains("Southfield(120,82)"));
			cities.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertTrue(WorldMapJobTest.open(driver) == main);
			// ten footmen sent from the city to explore the farm beside it (27)
			MarchListJobTest.send(driver, main, "121,80", ExploreActivity.class, R.id.exploreButton, R.id.slot1edittext, "10");
			// and ten dispatched (51) into the village
			MarchListJobTest.dispatch(driver, main, "120,82", "10");

			// the village: transport (its third button)
			StartDriver.tap("120,82");
			assertEquals("Southfield", WorldMapJobTest.tileText("txtnamedesc"));
			StartDriver.tap("button3");
			Activity transport = driver.runUntil(30, a -> a instanceof TransportResActivity);
			assertTrue(transport instanceof TransportResActivity);
			float wood = StartDriver.stock().wood;
			// a letter typed by key into a count field stays out of it, and the screen goes on
			EditText carried = (EditText) transport.findViewById(R.id.chuyun_mul_wood_edit);
			carried.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
			assertEquals("", carried.getText().toString());
			// a count typed past what a number holds stands at the most there is, the slider's end
			carried.setText("99999999999");
			assertEquals(Integer.toString(((SeekBar) transport.findViewById(R.id.chuyun_mul_wood_seek)).getMax()),
					carried.getText().toString());
			carried.setText("500");
			// and what a barracks there and two footmen cost, with their 7 carriers (a person a load of 500 begun, one
			// for the copper), the people they take
			((EditText) transport.findViewById(R.id.chuyun_mul_stone_edit)).setText("1000");
			((EditText) transport.findViewById(R.id.chuyun_mul_iron_edit)).setText("500");
			((EditText) transport.findViewById(R.id.chuyun_mul_food_edit)).setText("1000");
			((EditText) transport.findViewById(R.id.chuyun_mul_copper_edit)).setText("50");
			transport.findViewById(R.id.BtnConform).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			assertEquals(wood - 500, StartDriver.stock().wood, 2);

			// the village's lookup: the wood is there
			StartDriver.tap("120,82");
			StartDriver.tap("button2");
			Activity lookup = driver.runUntil(30, a -> a instanceof DetectActivity
					&& "500".equals(WorldMapJobTest.text(a, R.id.tile_detail_dialog_wood)));
			assertTrue(lookup instanceof DetectActivity);

			// the village entered from My Cities (进入): the town is the village, with its stock; the city's tile on
			// the world map (its enter button) enters the city again, with the city's stock
			lookup.findViewById(R.id.navigation_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(30, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("mycity");
			cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			((ViewGroup) cities.findViewById(R.id.mycity_list_id)).getChildAt(1).findViewById(R.id.my_city_return_button_id)
					.performClick();
			assertTrue(driver.until(30, () -> driver.current() == main && StartDriver.stock().wood == 500));
			assertEquals("Southfield", GameContext.getInstance().getTown().title);
			// the explorers, exploring the farm, called home (42) from the village: home (one tile's way, 10 s), the city's
			// info pushed (44) leaves the screen on the village
			StartDriver.tap("action");
			Activity marches = driver.runUntil(30, a -> a instanceof MiliActionActivity);
			assertTrue(driver.until(30, () -> StartDriver.texts(MarchListJobTest.row(marches, R.string.action_explore))
					.contains(marches.getString(R.string.mili_state_exploring))));
			MarchListJobTest.row(marches, R.string.action_explore).findViewById(R.id.confirm_button).performClick();
			marches.findViewById(R.id.back_button).performClick();
			driver.runUntil(14, a -> a == main && !"Southfield".equals(GameContext.getInstance().getTown().title));
			assertEquals("Southfield", GameContext.getInstance().getTown().title);
			assertEquals(500, StartDriver.stock().wood, 0);
			// a vigor bought (114) there: its gold gone, the stock pushed (82) the village's
			float gold = StartDriver.stock().gold;
			StartDriver.tap("transcript");
			Activity levels = driver.runUntil(30, a -> a instanceof TranscriptActivity && !WorldMapJobTest.text(a, R.id.txt_vigour).isEmpty());
			levels.findViewById(R.id.buy_power).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
			assertTrue(driver.until(30, () -> StartDriver.stock().gold == gold - 1));
			assertEquals(500, StartDriver.stock().wood, 0);
			levels.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// the footmen there by now (two tiles' way, 20 s), before it has a barracks: My Cities' village row shows them
			QueueManager queue = GameContext.getInstance().getQueueManager();
			assertTrue(driver.until(30, () -> queue.countActionsOfTarget(120 * 1000 + 82, ActionType.MILIACTION_DISPATCH) == 0));
			StartDriver.tap("mycity");
			Activity listed = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			assertEquals("10", troops(listed, 1, R.id.my_knight_slot_id));
			listed.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// a barracks built there (plot 9) trains 2 footmen, sped up: the village's barracks shows them as its troops,
			// and My Cities the city's as they were (300 footmen, ten dispatched, one lost to the farm's bandit, and 100
			// archers) and the village's 12
			PlotsJobTest.build(driver, 9, 13);
			BarracksActivity barracks = driver.barracks(main);
			TrainJobTest.train(driver, barracks, 0, 2);
			TrainJobTest.button(barracks, 0).performClick();
			driver.runUntil(30, a -> a instanceof SpeedupActivity).findViewById(R.id.speedupListLayout).findViewById(1).performClick();
			assertTrue(driver.until(30, () -> driver.current() == barracks && TrainJobTest.garrison(barracks, 0) == 12));
			assertEquals(0, TrainJobTest.garrison(barracks, 2));
			barracks.findViewById(R.id.close_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("mycity");
			Activity rows = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 1);
			assertEquals(Arrays.asList("289", "0", "100", "12", "0", "0"), Arrays.asList(troops(rows, 0, R.id.my_knight_slot_id),
					troops(rows, 0, R.id.my_bow_slot_id), troops(rows, 0, R.id.my_log_troop_slot_id),
					troops(rows, 1, R.id.my_knight_slot_id), troops(rows, 1, R.id.my_bow_slot_id),
					troops(rows, 1, R.id.my_log_troop_slot_id)));
			rows.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertTrue(WorldMapJobTest.open(driver) == main);
			StartDriver.tap("120,80");
			StartDriver.tap("button1");
			assertTrue(driver.runUntil(30, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			// (and the lumbermill's 300 an hour since, 5 a minute)
			assertEquals(wood - 500, StartDriver.stock().wood, 10);
		} finally {
			driver.close();
		}
	}

	/** A troop count of My Cities' row (the city's barracks' troops). */
	private static String troops(Activity cities, int row, int id) {
		View city = ((ViewGroup) cities.findViewById(R.id.mycity_list_id)).getChildAt(row);
		return ((TextView) city.findViewById(id)).getText().toString();
	}
}
