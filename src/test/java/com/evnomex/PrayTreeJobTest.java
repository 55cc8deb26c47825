package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.PrayTreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The money tree from the city screen: a new player holds no shakes; one is bought for its 10
 * gold (106), the tree is shaken with it (104), its copper reaches the stock (the sync the server pushes,
 * 82), and the refreshed log (107) shows the player's shake.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class PrayTreeJobTest {
	@Test
	public void thePrayTreeIsShaken() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("moneytree");
			Activity tree = driver.runUntil(30, a -> a instanceof PrayTreeActivity);
			TextView remaining = tree.findViewById(R.id.praytree_remaining);
			assertEquals("0", remaining.getText().toString());

			// a shake bought
			float gold = StartDriver.stock().gold;
			tree.findViewById(R.id.praytree_buy_btn).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.praytree_buy_ok).performClick();
			driver.runUntil(30, a -> "1".equals(remaining.getText().toString()));
			assertEquals("1", remaining.getText().toString());
			assertEquals(gold - 10, StartDriver.stock().gold, 0f);

			// and shaken: the result and the copper, then the log with the shake
			float copper = StartDriver.stock().copper;
			tree.findViewById(R.id.praytree_shake_btn).performClick();
			driver.runUntil(30, a -> ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
			AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(tree.getString(R.string.request_success_label), shadowOf(result).getMessage().toString());
			result.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(tree.getMainLooper()).idle();
			assertEquals("0", remaining.getText().toString());
			driver.runUntil(30, a -> StartDriver.stock().copper == copper + 100);
			assertEquals(copper + 100, StartDriver.stock().copper, 0f);
			ListView log = tree.findViewById(R.id.praytree_log_list);
			tree.findViewById(R.id.praytree_refresh_btn).performClick();
			driver.runUntil(30, a -> log.getAdapter().getCount() == 1);
			String line = ((TextView) log.getAdapter().getView(0, null, log)).getText().toString();
			assertTrue(line, line.contains(StartDriver.ROLE) && line.contains("铜钱") && line.contains("x100"));
		} finally {
			driver.close();
		}
	}
}
