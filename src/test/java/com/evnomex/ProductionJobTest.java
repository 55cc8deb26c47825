package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.EnhancedProductionActivity;
import com.evnomex.activity.LumbermillActivity;
import com.evnomex.activity.ResInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The city's production (from the start): a tap on the lumbermill's plot opens its screen, which lists the
 * lumbermill's fields, each with its level and output from the game's tables; its production speed-up buys the
 * first yield scheme (76) for its gold, which then shows as running and raises each field's output. The resource
 * screen shows the city's production (the wood its lumbermill makes, with the scheme's, as the city's info pushed
 * after it gives it) and each resource's stock in its own row (copper's and population's too), each row captioned
 * and whole on an 800x480 screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class ProductionJobTest {
	@Test
	public void productionRowsShow() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("plot1");
			Activity mill = driver.runUntil(30, a -> a instanceof LumbermillActivity);
			assertTrue(mill instanceof LumbermillActivity);
			ViewGroup rows = mill.findViewById(R.id.view_lumber_mill_entries);
			assertEquals(3, rows.getChildCount());
			for (int i = 0; i < rows.getChildCount(); i++) {
				// a field a line, as a user reads it; LumbermillLevel.csv: a level-1 field yields 100
				assertEquals("[伐木场" + (i + 1) + ", 等级：, 1, 产量：, 100, 升级]", StartDriver.texts(rows.getChildAt(i)).toString());
			}

			mill.findViewById(R.id.button_lumbermill_speedup).performClick();
			Activity yield = driver.runUntil(30, a -> a instanceof EnhancedProductionActivity);
			assertTrue(yield instanceof EnhancedProductionActivity);
			float gold = StartDriver.stock().gold;
			// the scheme's button carries its number: scheme 1 (level 1) costs a gold
			yield.findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == mill) == mill);
			assertEquals(gold - 1, StartDriver.stock().gold, 0);
			// the bought scheme runs: the mill shows its added yield (Scheme4AddYield.csv: 20%) and its 24 hours counting down
			assertEquals("产量提升20%中", text(mill.getWindow().getDecorView(), R.id.tv_lumbermill_speedup));
			assertTrue(text(mill.getWindow().getDecorView(), R.id.tv_lumbermill_gain_number).startsWith("23:59:"));
			// and each field's output is raised by it: 100 and 20% give 120
			for (int i = 0; i < rows.getChildCount(); i++) {
				assertEquals("120", text(rows.getChildAt(i), R.id.tv_lumbermill_gain));
			}
			mill.findViewById(R.id.button_mail_cancel).performClick();

			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("resource");
			Activity resources = driver.runUntil(30, a -> a instanceof ResInfoActivity);
			assertTrue(resources instanceof ResInfoActivity);
			// wood at the lumbermill's three fields' 100 an hour and the bought scheme's 20%, as the city's info gave them
			assertEquals("360/小时", text(resources.getWindow().getDecorView(), R.id.woodres));
			com.evnomex.model.ResourceBundle stock = StartDriver.stock();
			assertTrue(text(resources.getWindow().getDecorView(), R.id.copperreserve).startsWith((int) stock.copper + "/"));
			assertTrue(text(resources.getWindow().getDecorView(), R.id.foodgoreserve).startsWith((int) stock.population + "/"));
			assertTrue(text(resources.getWindow().getDecorView(), R.id.foodreserve).startsWith((int) stock.food + "/"));
			// on an 800x480 screen each row whole, captioned by its resource (wood by its button)
			String[] captions = { "木材", "铜币", "人口", "金币" };
			int[] ids = { R.id.woodreserve, R.id.copperreserve, R.id.foodgoreserve, R.id.goldres };
			for (int i = 0; i < ids.length; i++) {
				assertTrue(captions[i], StartDriver.onScreen(resources, ids[i])
						&& StartDriver.texts((android.view.View) resources.findViewById(ids[i]).getParent()).contains(captions[i]));
			}
		} finally {
			driver.close();
		}
	}

	private static String text(android.view.View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
