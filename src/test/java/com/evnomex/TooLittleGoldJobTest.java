/*
 * Drives the start through StartDriver to the city screen, cuts the player's gold to 5 through the
 * resource task, then tries three gold purchases in turn. Each purchase screen is opened by
 * tapping a city actor and awaited with runUntil. After each screen is finished, runUntil runs the
 * lifecycle back to MainActivity before the next tap, because tap acts on the current game screen.
 * The first two refusals are read from the latest alert dialog's message, the third from the
 * latest toast, and the gold left is checked to still be 5.
 */
package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.evnomex.activity.FreeWarSetActivity;
import com.evnomex.activity.PrayTreeActivity;
import com.evnomex.activity.VIPSetActivity;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * With 5 gold, the gold purchases are refused with the program's messages and nothing is sent or
 * spent: the 100-gold VIP scheme, the 20-gold eight-hour truce and a 10-gold shake of the money tree.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class TooLittleGoldJobTest {
	@Test
	public void goldPurchasesAreRefusedWithTooLittleGold() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			ResourceBundle spent = new ResourceBundle();
			// The amount removed is whatever exceeds 5, so the result holds for any starting
			// stock: with 200 gold, spent.gold is 195 and removing it leaves 5.
			spent.gold = StartDriver.stock().gold - 5;
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(spent);

			StartDriver.tap("vip");
			Activity vip = driver.runUntil(30, a -> a instanceof VIPSetActivity);
			vip.findViewById(R.id.vip_set_layout).findViewById(1).performClick();
			vip.findViewById(R.id.vipset_confirm_button).performClick();
			assertEquals(vip.getString(R.string.not_enough_gold), message(vip));
			vip.finish();

			// Running the driver lets its lifecycle step destroy the finished activity and resume
			// main, which must be current again before the next tap.
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("freewar");
			Activity freeWar = driver.runUntil(30, a -> a instanceof FreeWarSetActivity);
			freeWar.findViewById(R.id.list_item_grid).findViewById(1).performClick();
			freeWar.findViewById(R.id.button_setwar).performClick();
			assertEquals(freeWar.getString(R.string.freewarset_error_money_insufficient), message(freeWar));
			freeWar.finish();

			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("moneytree");
			Activity tree = driver.runUntil(30, a -> a instanceof PrayTreeActivity);
			tree.findViewById(R.id.praytree_buy_btn).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.praytree_buy_ok).performClick();
			assertEquals(tree.getString(R.string.error_gold_not_enough_message), ShadowToast.getTextOfLatestToast());
			assertEquals("0", ((TextView) tree.findViewById(R.id.praytree_remaining)).getText().toString());
			assertEquals(5f, StartDriver.stock().gold, 0f);
		} finally {
			driver.close();
		}
	}

	private static String message(Activity activity) {
		// The alert may be shown through a posted message, so the main looper is idled before the
		// latest alert dialog is read.
		shadowOf(activity.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return shadowOf(dialog).getMessage().toString();
	}
}
