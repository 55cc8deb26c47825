package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import com.evnomex.activity.MyLandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * The player's lands from the world map (MyLandActivity, the city list 5): the city and the village
 * (a town) on the lands tab, and a land's go-to moves the map onto it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MyLandJobTest {
	@Test
	public void theLandsAreListedAndOneIsGoneTo() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			assertTrue(WorldMapJobTest.open(driver) == main);
			StartDriver.tap("myland");
			Activity lands = driver.runUntil(30, a -> a instanceof MyLandActivity && rows(a) > 0);
			assertTrue(lands instanceof MyLandActivity);
			// the city and the village (a town, the player's other city) on the lands tab
			assertEquals(Arrays.asList("(120,80)", "主城(Evnomex)", "前往", "(120,82)", "分城(Southfield)", "前往"),
					StartDriver.texts(list(lands)));
			list(lands).getChildAt(1).findViewById(R.id.landSearchItemEraseButton).performClick();
			// the map centred on the village: rows below the city's view come in
			assertTrue(driver.until(30, () -> driver.current() == main && WorldMapJobTest.tileShown("120,87")));
		} finally {
			driver.close();
		}
	}

	private static ViewGroup list(Activity lands) {
		return (ViewGroup) lands.findViewById(R.id.myLandListContainer);
	}

	private static int rows(Activity lands) {
		return list(lands).getChildCount();
	}
}
