/*
 * Reaches the city screen and reads a private field of the scene by reflection to find the
 * "recharge" actor, then triggers it by calling isInsideRegion. Next it clicks the first goods
 * tile and waits for a new toast. The gold must then be unchanged both as displayed and in the
 * stock, and the screen must stay open.
 */
package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.platform.ChargeActivity;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ui.scene.Actor;
import ui.scene.Group;

/**
 * The charge screen from the city screen's recharge button: a goods tile's purchase posts the order
 * to the order stand-in and goes to the billing stand-in, which answers unpaid; the screen shows the
 * unpaid status and the gold stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ChargeJobTest {
	@Test
	public void unpaidPurchaseGrantsNoGold() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			Object city = GameSceneManager.getInstance().getCurrent();
			// The lookup uses the current scene's runtime class, and getDeclaredField finds only
			// fields declared there, so a scene without this field throws NoSuchFieldException.
			Field layer = city.getClass().getDeclaredField("extraStageLayer");
			layer.setAccessible(true);
			Actor recharge = ((Group) layer.get(city)).findActor("recharge");
			// The test relies on this call to open the charge screen, which the next line waits
			// for.
			recharge.isInsideRegion(0, 0, 0, 0);
			Activity charge = driver.runUntil(30, a -> a instanceof ChargeActivity);
			assertTrue(charge instanceof ChargeActivity);

			TextView gold = (TextView) charge.findViewById(2131362563);
			String goldBefore = gold.getText().toString();
			float modelBefore = gold();
			ViewGroup goods = (ViewGroup) charge.findViewById(2131362562);
			assertTrue(goods.getChildCount() > 0);
			// The count is taken before the click, so the wait below reacts only to a toast shown
			// after the purchase.
			int toasts = ShadowToast.shownToastCount();
			((ViewGroup) goods.getChildAt(0)).getChildAt(0).performClick();

			driver.runUntil(30, a -> ShadowToast.shownToastCount() > toasts);
			assertEquals("状态码:1, 状态描述：unpaid", ShadowToast.getTextOfLatestToast());
			assertEquals(goldBefore, gold.getText().toString());
			// A delta of 0f demands the exact same gold value in the stock, not just the same
			// displayed text.
			assertEquals(modelBefore, gold(), 0f);
			assertFalse(charge.isFinishing());
		} finally {
			driver.close();
		}
	}

	// Reads the stock again on each call, so the before and after values are taken at their own
	// moments.
	private static float gold() {
		return StartDriver.stock().gold;
	}
}
