package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.ContainUpgradeActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MarketActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Session;
import com.evnomex.model.Town;
import com.evnomex.model.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Buildings on their plots (from the start): the city's depot stands on plot 8, and a tap on it opens its upgrade
 * screen; a tap on the empty plot 10 opens BuildActivity, whose market tile (kind 8, a kind with no cost table)
 * builds a market there, which stands on its plot in the town and on the city screen and opens by a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class PlotsJobTest {
	@Test
	public void buildingsStandOnTheirPlotsAndOpenByATap() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));

			StartDriver.tap("plot8");
			Activity screen = driver.runUntil(30, a -> a instanceof ContainUpgradeActivity);
			assertTrue(screen instanceof ContainUpgradeActivity);
			assertEquals(Tracker.harbourId, screen.getIntent().getLongExtra("buildingid", 0));
			screen.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			build(driver, 10, 8);
			StartDriver.tap("plot10");
			assertTrue(driver.runUntil(30, a -> a instanceof MarketActivity) instanceof MarketActivity);
		} finally {
			driver.close();
		}
	}

	/** Builds the kind on the empty plot as a user does; the new building, as the town and the plot hold it. */
	static BuildingNode build(StartDriver driver, int plot, int kind) throws Exception {
		StartDriver.tap("plot" + plot);
		Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
		assertTrue(build instanceof BuildActivity);
		// the tile's build button carries the kind as its id
		build.findViewById(R.id.buildings_view).findViewById(kind).performClick();
		assertTrue(driver.runUntil(30, a -> a instanceof MainActivity) instanceof MainActivity);

		Town town = GameContext.getInstance().getTown();
		BuildingNode built = (BuildingNode) town.nodes.get(town.nodes.size() - 1);
		assertEquals(kind, built.type);
		assertEquals(plot, built.plot);
		// the city screen shows it on its plot once it has redrawn the buildings
		Session session = (Session) ConfigTables.getInstance().getAnchorSpec(false).entries.get(plot);
		driver.runUntil(10, a -> session.startedAt == built.id);
		assertEquals(built.id, session.startedAt);
		return built;
	}
}
