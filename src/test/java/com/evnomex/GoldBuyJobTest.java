package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;

import com.evnomex.activity.GoldBuyActivity;
import com.evnomex.activity.GoldBuySubActivity;
import com.evnomex.activity.ShoppingMallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Resources bought for gold, from the mall's gold button: the wood row's buy opens its screen, 100
 * wood (ten lots of ten) are bought for 10 gold (83) and come into the stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class GoldBuyJobTest {
	@Test
	public void woodIsBoughtForGold() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("shop");
			Activity mall = driver.runUntil(30, a -> a instanceof ShoppingMallActivity);
			mall.findViewById(R.id.goldPropertyButton).performClick();
			Activity rows = driver.runUntil(30, a -> a instanceof GoldBuyActivity);
			// the row whose buy button carries wood's number (2)
			View wood = rows.getWindow().getDecorView().findViewWithTag(Integer.valueOf(2));
			wood.performClick();
			Activity buy = driver.runUntil(30, a -> a instanceof GoldBuySubActivity);
			float gold = StartDriver.stock().gold;
			float had = StartDriver.stock().wood;
			((SeekBar) buy.findViewById(R.id.seekbar)).setProgress(100);
			buy.findViewById(R.id.buy).performClick();
			assertTrue(driver.runUntil(30, a -> a == rows) == rows);
			// give or take the wood the lumbermill makes meanwhile
			assertEquals(had + 100, StartDriver.stock().wood, 2f);
			assertEquals(gold - 10, StartDriver.stock().gold, 0f);
		} finally {
			driver.close();
		}
	}
}
