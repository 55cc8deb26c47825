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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Training troops (from the start, StartDriver): the city's barracks opens as the city screen's building listener
 * opens it (message 1, screen 7, with the building's id), its footman slot's train button opens the train screen,
 * 5 footmen are asked for (request 46 to the stand-in), and once the reply is back the barracks shows the footman
 * slot training 5 with its speedup button.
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
			Button train = (Button) barracks.findViewById(R.id.barracks_slots_layout).findViewById(0);
			assertEquals(barracks.getString(R.string.train), train.getText().toString());
			train.performClick();
			BarracksTrainActivity screen = (BarracksTrainActivity) driver.runUntil(30, a -> a instanceof BarracksTrainActivity);

			EditText amount = (EditText) screen.findViewById(R.id.barracks_train_amount_edit);
			amount.setText("5");
			amount.onEditorAction(0);
			screen.findViewById(R.id.barracks_train_confirm_button).performClick();
			driver.runUntil(30, a -> a == barracks);
			assertTrue(screen.isFinishing());

			// the footman slot's view: the first of the slot list's
			View slot = ((android.view.ViewGroup) barracks.findViewById(R.id.barracks_slots_layout)).getChildAt(0);
			assertEquals("5", ((TextView) slot.findViewById(R.id.barracks_slot_time_value)).getText().toString());
			assertEquals(View.VISIBLE, slot.findViewById(R.id.barracks_slot_time_layout).getVisibility());
			assertEquals(barracks.getString(R.string.speedup),
					((Button) barracks.findViewById(R.id.barracks_slots_layout).findViewById(0)).getText().toString());
		} finally {
			driver.close();
		}
	}
}
