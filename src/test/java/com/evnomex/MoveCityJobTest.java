package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.CreateCityActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The city moved from the world map: an empty tile's move button opens the move dialog (from and to,
 * the move's gold), its confirm sends the move (18), and the map shows the city on the new tile; the gold paid
 * leaves the stock and the next move dialog goes from the new place. Before that, a new city on the tile is refused
 * for its cost.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MoveCityJobTest {
	@Test
	public void theCityIsMovedToAnEmptyTile() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			String city = GameContext.getInstance().getTown().title;
			assertTrue(WorldMapJobTest.open(driver) == main);
			float gold = StartDriver.stock().gold;

			// an empty tile north-east of the city: move there
			String empty = named("123,78");
			// a new city there costs the first branch city's row (RequiredResForNewTown.csv), more than a new
			// role holds: the confirm is refused with the program's message
			StartDriver.tap("button1");
			Activity create = driver.runUntil(30, a -> a instanceof CreateCityActivity);
			assertEquals("10000", WorldMapJobTest.text(create, R.id.copper));
			((EditText) create.findViewById(R.id.nameedit)).setText("Newtown");
			create.findViewById(R.id.create_confirm_button).performClick();
			assertEquals(create.getString(R.string.not_enough_coin), ShadowToast.getTextOfLatestToast());
			create.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);

			move(driver, "[120,80]", "[123,78]").findViewById(R.id.migrate_apply_button).performClick();

			// the city on its new tile, the old one empty, the move's gold (Scheme4MoveCapital.csv) paid
			assertTrue(driver.runUntil(30, a -> city.equals(named("123,78"))) == main);
			assertEquals(empty, named("120,80"));
			assertTrue(driver.until(30, () -> StartDriver.stock().gold == gold - 50));
			// the next move goes from the new place
			move(driver, "[123,78]", "[120,80]").findViewById(R.id.migrate_cancel_button).performClick();
		} finally {
			driver.close();
		}
	}

	/** The tapped tile's move button: its dialog, once shown, which asks for the move from and to the places. */
	private static Dialog move(StartDriver driver, String from, String to) throws Exception {
		Dialog before = ShadowDialog.getLatestDialog();
		StartDriver.tap("button2");
		driver.runUntil(10, a -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
		Dialog move = ShadowDialog.getLatestDialog();
		String asked = ((TextView) move.findViewById(R.id.migrate_target_text)).getText().toString();
		assertTrue(asked, asked.contains(from) && asked.contains(to));
		return move;
	}

	/** The name the world map's menu shows for a tile once it is tapped. */
	private static String named(String tile) {
		try {
			StartDriver.tap(tile);
		} catch (Exception e) {
			throw new AssertionError(e);
		}
		return WorldMapJobTest.tileText("txtnamedesc");
	}
}
