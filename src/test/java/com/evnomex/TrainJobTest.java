package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.BarracksActivity;
import com.evnomex.activity.BarracksTrainActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Training troops (from the start, StartDriver): the city's barracks opens as the city screen's building listener
 * opens it (message 1, screen 7, with the building's id), its footman slot's train button opens the train screen,
 * 5 footmen are asked for (request 46 to the stand-in), and once the reply is back the barracks shows the footman
 * slot training 5 with its speedup button. A second training (archers) fills the queue; both are sped up and end
 * (73), leaving the queue, so a third (cavalry) is taken.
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
			train(driver, barracks, 0, 5);

			// the footman slot's view: the first of the slot list's
			View slot = ((android.view.ViewGroup) barracks.findViewById(R.id.barracks_slots_layout)).getChildAt(0);
			assertEquals("5", ((TextView) slot.findViewById(R.id.barracks_slot_time_value)).getText().toString());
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
			// so a third training (1 cavalry, slot 1) is taken
			train(driver, barracks, 1, 1);
			assertEquals(barracks.getString(R.string.speedup), button(barracks, 1).getText().toString());
			assertEquals(1, GameContext.getInstance().getQueueManager().trainingCount());
		} finally {
			driver.close();
		}
	}

	/** A slot's button (its id is the slot's troop kind): train, or speed up while it trains. */
	private static Button button(Activity barracks, int kind) {
		return (Button) barracks.findViewById(R.id.barracks_slots_layout).findViewById(kind);
	}

	/** Trains the count of the kind from its slot's train screen, back on the barracks once it is taken. */
	private static void train(StartDriver driver, Activity barracks, int kind, int count) throws Exception {
		button(barracks, kind).performClick();
		Activity screen = driver.runUntil(30, a -> a instanceof BarracksTrainActivity);
		assertTrue(screen instanceof BarracksTrainActivity);
		EditText amount = (EditText) screen.findViewById(R.id.barracks_train_amount_edit);
		amount.setText(Integer.toString(count));
		amount.onEditorAction(0);
		screen.findViewById(R.id.barracks_train_confirm_button).performClick();
		assertTrue(driver.runUntil(30, a -> a == barracks) == barracks);
		assertTrue(screen.isFinishing());
	}
}
