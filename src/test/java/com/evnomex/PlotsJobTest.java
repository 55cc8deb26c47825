package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.ContainUpgradeActivity;
import com.evnomex.activity.JibdoorActivity;
import com.evnomex.activity.JibdoorArrayActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MarketActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.ResourceManager;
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
 * Buildings on their plots (from the start): the city's depot stands on plot 5, and a tap on it opens its upgrade
 * screen; a tap on the empty plot 6 opens BuildActivity, whose market tile (kind 8, a kind with no cost table)
 * builds a market there, which stands on its plot in the town and on the city screen and opens by a tap. Plot 12
 * takes the cottage (kind 12, no cost table either), whose tap opens its battle arrays' screen: an array's upgrade
 * takes its copper, and sped up it ends a level up. Plot 20, the gate, opens the world map.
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

			StartDriver.tap("plot5");
			Activity screen = driver.runUntil(30, a -> a instanceof ContainUpgradeActivity);
			assertTrue(screen instanceof ContainUpgradeActivity);
			assertEquals(Tracker.harbourId, screen.getIntent().getLongExtra("buildingid", 0));
			screen.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			build(driver, 6, 8);
			StartDriver.tap("plot6");
			Activity market = driver.runUntil(30, a -> a instanceof MarketActivity);
			assertTrue(market instanceof MarketActivity);
			market.findViewById(R.id.market_exit_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// plot 20, the gate, opens the world map
			StartDriver.tap("plot20");
			assertTrue(driver.until(30, () -> GameSceneManager.getInstance().getCurrent() instanceof WorldMapScreen));
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);

			// plot 12 takes a pitfall or the cottage (kind 12, the battle arrays' building, with no cost table): the
			// cottage's tile shows no cost (its fields' 0), not the pitfall tile's before it
			build(driver, 12, 12);
			Activity buildScreen = driver.activities.stream().filter(a -> a instanceof BuildActivity).reduce((a, b) -> b).get();
			View tile = (View) buildScreen.findViewById(R.id.buildings_view).findViewById(12).getParent();
			assertEquals("0", ((TextView) tile.findViewById(R.id.build_wood)).getText().toString());
			// the city screen draws it on its plot with its own picture
			assertTrue(driver.until(10, () -> ((labels.ImageTextLabel) StartDriver.actor("plot12")).getIcon().getTexture() == ResourceManager
					.getInstance().getLoader().get("hiddendoor", app.graphics.Texture.class)));
			StartDriver.tap("plot12");
			Activity arrays = driver.runUntil(30, a -> a instanceof JibdoorActivity);
			assertTrue(arrays instanceof JibdoorActivity);
			// its five battle arrays
			ViewGroup rows = arrays.findViewById(R.id.UpgradeListRoot);
			assertEquals(5, rows.getChildCount());
			// one array a line on an 800x480 screen, each row's button (its id the array's type) on it
			for (int type = 1; type <= 5; type++) {
				assertTrue(StartDriver.onScreen(arrays, type) && rows.getChildAt(type - 1).getWidth() == rows.getWidth());
			}

			// the second array's upgrade (8) takes its 500 copper (BattleArrayLevel.csv's L1); sped up, its end (72)
			// shows it a level up
			float copper = StartDriver.stock().copper;
			rows.findViewById(2).performClick();
			driver.runUntil(30, a -> a instanceof JibdoorArrayActivity).findViewById(R.id.btnViewSenceArrayUpgradeOK).performClick();
			assertTrue(driver.runUntil(30, a -> a == arrays) == arrays);
			assertEquals(copper - 500, StartDriver.stock().copper, 0f);
			// the running upgrade's button says it speeds it up
			assertEquals(arrays.getString(R.string.speedup), ((TextView) rows.findViewById(2)).getText().toString());
			rows.findViewById(2).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			speedup.findViewById(R.id.speedupListLayout).findViewById(1).performClick();
			String veteran = arrays.getString(R.string.GeneralLevelRookie1);
			assertTrue(driver.until(30, () -> veteran.contentEquals(
					((TextView) rows.getChildAt(1).findViewById(R.id.jibdoorUpgradingListRowLevel)).getText())));
			// a level up, its upgrade's button says it upgrades it on: it takes L2's 1000 copper and starts the timed
			// upgrade, as at level 0
			rows.findViewById(2).performClick();
			TextView upgrade = driver.runUntil(30, a -> a instanceof JibdoorArrayActivity).findViewById(R.id.btnViewSenceArrayUpgradeOK);
			assertEquals("继续升级", upgrade.getText().toString());
			copper = StartDriver.stock().copper;
			upgrade.performClick();
			assertTrue(driver.runUntil(30, a -> a == arrays) == arrays);
			assertEquals(copper - 1000, StartDriver.stock().copper, 0f);
			assertEquals(arrays.getString(R.string.speedup), ((TextView) rows.findViewById(2)).getText().toString());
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
