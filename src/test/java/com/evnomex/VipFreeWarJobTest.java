package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;

import com.evnomex.activity.FreeWarSetActivity;
import com.evnomex.activity.VIPSetActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * VIP and free war from the city screen's stamps, with the city's gold: the gold VIP scheme's
 * confirm asks for its 100 gold, its purchase (78) takes them and makes the player VIP; the
 * eight-hour truce's confirm asks for its 20 gold, its purchase (86) takes them and starts the
 * truce; the free war screen's cancel (97) ends it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class VipFreeWarJobTest {
	@Test
	public void vipAndFreeWarAreSetWithEnoughGold() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			float gold = StartDriver.stock().gold;

			StartDriver.tap("vip");
			Activity vip = driver.runUntil(30, a -> a instanceof VIPSetActivity);
			vip.findViewById(R.id.vip_set_layout).findViewById(1).performClick();
			vip.findViewById(R.id.vipset_confirm_button).performClick();
			assertEquals("共需100金币，确定开通吗？", confirm(vip));
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			assertEquals(gold - 100, StartDriver.stock().gold, 0f);
			assertTrue(GameContext.getInstance().getUnitInfo().locked);

			StartDriver.tap("freewar");
			Activity freeWar = driver.runUntil(30, a -> a instanceof FreeWarSetActivity);
			freeWar.findViewById(R.id.list_item_grid).findViewById(1).performClick();
			freeWar.findViewById(R.id.button_setwar).performClick();
			assertEquals("免战需花费20金币，确定吗？", confirm(freeWar));
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			assertEquals(gold - 120, StartDriver.stock().gold, 0f);
			assertTrue(GameContext.getInstance().getUnitInfo().buffTimerActive);

			// the truce cancelled (97) at CancelRefusalWar.csv's price, none
			StartDriver.tap("freewar");
			Activity cancel = driver.runUntil(30, a -> a instanceof FreeWarSetActivity && a != freeWar);
			cancel.findViewById(R.id.button_generate_res).performClick();
			assertEquals("取消免战需要0金币，确定吗？", confirm(cancel));
			assertTrue(driver.until(30, () -> !GameContext.getInstance().getUnitInfo().buffTimerActive));
			assertEquals(gold - 120, StartDriver.stock().gold, 0f);
		} finally {
			driver.close();
		}
	}

	/** The confirm dialog's message, after which its positive button is pressed. */
	private static String confirm(Activity activity) {
		shadowOf(activity.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return message;
	}
}
