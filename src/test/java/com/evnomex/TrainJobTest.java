package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.BarracksActivity;
import com.evnomex.activity.BarracksTrainActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.activity.TimeManageActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * Training troops (from the start, StartDriver): the city's barracks opens as the city screen's building listener
 * opens it (message 1, screen 7, with the building's id), its footman slot's train button opens the train screen,
 * 5 footmen are asked for (request 46 to the stand-in), and once the reply is back the barracks shows the footman
 * slot training 5 with its speedup button, for the time the train screen showed for 5 with five footmen's cost,
 * five times a footman's (the barracks' training speed taken off). A second training (archers) fills the queue; both are sped up and end
 * (73), leaving the queue, their troops in the garrison once each, so a third (cavalry) is taken. It ends with the
 * barracks closed, sped up from the time screen, and its cavalryman is in the garrison the reopened barracks shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class TrainJobTest {
	@Test
	public void trainingQueuesTheTroops() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			BarracksActivity barracks = driver.barracks(main);

			// the footman slot's button (its id is the slot type, 0): train
			assertEquals(barracks.getString(R.string.train), button(barracks, 0).getText().toString());
			int footmen = garrison(barracks, 0);
			int archers = garrison(barracks, 2);
			int cavalry = garrison(barracks, 1);
			int shown = train(driver, barracks, 0, 5);

			// the footman slot's view: the first of the slot list's, its time left the one the train screen showed
			View slot = ((android.view.ViewGroup) barracks.findViewById(R.id.barracks_slots_layout)).getChildAt(0);
			assertTrue(Collections.indexOfSubList(StartDriver.texts(slot), List.of("训练中：", "5", "剩余：")) >= 0);
			int left = seconds(slot, R.id.barracks_slot_hour_label, R.id.barracks_slot_minute_label,
					R.id.barracks_slot_second_label);
			assertTrue("shown " + shown + ", left " + left, left <= shown && left > shown - 5);
			assertEquals(View.VISIBLE, slot.findViewById(R.id.barracks_slot_time_layout).getVisibility());
			assertEquals(barracks.getString(R.string.speedup), button(barracks, 0).getText().toString());

			// a second training (2 archers, slot 2) fills the queue; each is sped up by the first scheme, which
			// takes an hour off: it ends (73), leaves the queue and its slot offers training again
			train(driver, barracks, 2, 2);
			for (int kind : new int[] { 0, 2 }) {
				button(barracks, kind).performClick();
				Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
				assertTrue(speedup instanceof SpeedupActivity);
				((android.view.ViewGroup) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
				assertTrue(driver.runUntil(30, a -> a == barracks) == barracks);
				assertTrue(driver.until(30, () -> barracks.getString(R.string.train).contentEquals(button(barracks, kind).getText())));
			}
			assertEquals(0, GameContext.getInstance().getQueueManager().trainingCount());
			// the trained troops are in the garrison, each training's once, as the slots show it
			assertEquals(footmen + 5, garrison(barracks, 0));
			assertEquals(archers + 2, garrison(barracks, 2));
			// so a third training (1 cavalry, slot 1) is taken
			train(driver, barracks, 1, 1);
			assertEquals(barracks.getString(R.string.speedup), button(barracks, 1).getText().toString());
			assertEquals(1, GameContext.getInstance().getQueueManager().trainingCount());

			// the barracks closed, the time screen lists the training and speeds it up; it ends (73) and leaves the
			// list, and the reopened barracks shows the cavalryman in the garrison
			barracks.findViewById(R.id.close_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("timemanage");
			Activity times = driver.runUntil(30, a -> a instanceof TimeManageActivity);
			assertTrue(times instanceof TimeManageActivity);
			ViewGroup rows = times.findViewById(R.id.layout_timelist);
			assertTrue(driver.until(10, () -> rows.getChildCount() == 1));
			rows.getChildAt(0).findViewById(R.id.btn_task_speedup).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			assertTrue(speedup instanceof SpeedupActivity);
			((ViewGroup) speedup.findViewById(R.id.speedupListLayout)).findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == times) == times);
			assertTrue(driver.until(30, () -> rows.getChildCount() == 0));
			times.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertEquals(cavalry + 1, garrison(driver.barracks(main), 1));
		} finally {
			driver.close();
		}
	}

	/** A slot's button (its id is the slot's troop kind): train, or speed up while it trains. */
	static Button button(Activity barracks, int kind) {
		return (Button) barracks.findViewById(R.id.barracks_slots_layout).findViewById(kind);
	}

	/** The garrison's troops of a kind, as its slot shows them. */
	static int garrison(Activity barracks, int kind) {
		View slot = ((ViewGroup) barracks.findViewById(R.id.barracks_slots_layout)).getChildAt(kind);
		return Integer.parseInt(((TextView) slot.findViewById(R.id.barracks_slot_summary)).getText().toString());
	}

	/**
	 * Trains the count of the kind from its slot's train screen, back on the barracks once it is taken; the screen
	 * shows the kind's range and upkeep, and the count time once the count is typed, with the count's cost: the count
	 * times one troop's (the time to the second).
	 */
	static int train(StartDriver driver, Activity barracks, int kind, int count) throws Exception {
		button(barracks, kind).performClick();
		Activity screen = driver.runUntil(30, a -> a instanceof BarracksTrainActivity);
		assertTrue(screen instanceof BarracksTrainActivity);
		View time = screen.getWindow().getDecorView();
		// the soldier's 射程 and 粮耗, each under its caption (ForcesBranchStats.csv: footman 1 1, cavalry 1 2, archer 4 1)
		int[][] row = { { 1, 1 }, { 1, 2 }, { 4, 1 } };
		assertTrue(Collections.indexOfSubList(StartDriver.texts(time),
				List.of("射程：", "" + row[kind][0], "粮耗：", "" + row[kind][1], "训练时间：")) >= 0);
		int one = seconds(time, R.id.ancestors_hour_label, R.id.ancestors_minute_label, R.id.ancestors_second_label);
		TextView wood = screen.findViewById(R.id.ancestors_wood_label);
		int oneWood = Integer.parseInt(wood.getText().toString());
		EditText amount = (EditText) screen.findViewById(R.id.barracks_train_amount_edit);
		amount.setText(Integer.toString(count));
		amount.onEditorAction(0);
		assertEquals(oneWood * count, Integer.parseInt(wood.getText().toString()));
		int shown = seconds(time, R.id.ancestors_hour_label, R.id.ancestors_minute_label, R.id.ancestors_second_label);
		assertEquals(one, shown / count);
		screen.findViewById(R.id.barracks_train_confirm_button).performClick();
		assertTrue(driver.runUntil(30, a -> a == barracks) == barracks);
		assertTrue(screen.isFinishing());
		return shown;
	}

	/** A time the three views show (hours, minutes, seconds), in seconds. */
	private static int seconds(View view, int hours, int minutes, int seconds) {
		return Integer.parseInt(((TextView) view.findViewById(hours)).getText().toString()) * 3600
				+ Integer.parseInt(((TextView) view.findViewById(minutes)).getText().toString()) * 60
				+ Integer.parseInt(((TextView) view.findViewById(seconds)).getText().toString());
	}
}
