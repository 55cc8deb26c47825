package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.Session;
import com.evnomex.model.Town;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import ui.scene.Actor;
import ui.scene.Group;

/**
 * A new building from the city screen: a click on an empty plot opens BuildActivity with the plot's
 * buildings, its first tile's build button sends the build (10) to the stand-in, which charges the
 * level-1 cost from the game's tables; its reply puts the new building into the town and the stock
 * the stand-in left into the resource task, and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class BuildJobTest {
	@Test
	public void buildsOnAnEmptyPlot() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			CityScreen city = (CityScreen) GameSceneManager.getInstance().getCurrent();
			Field layer = CityScreen.class.getDeclaredField("cityLayer");
			layer.setAccessible(true);
			Field children = Group.class.getDeclaredField("children");
			children.setAccessible(true);
			Actor plot = null;
			for (Object child : (List<?>) children.get(layer.get(city))) {
				Object data = ((Actor) child).getUserData();
				if (data instanceof Session && ((Session) data).startedAt == -1
						&& ((Session) data).pendingRewards.size > 0 && ((Session) data).turn != 20) {
					plot = (Actor) child;
					break;
				}
			}
			assertNotNull("an empty plot", plot);
			plot.isInsideRegion(0, 0, 0, 0);
			Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
			assertTrue(build instanceof BuildActivity);

			// the first tile whose build button shows (the button's id is the building kind)
			LinearLayout tiles = build.findViewById(R.id.buildings_view);
			View button = null;
			for (int i = 0; i < tiles.getChildCount() && button == null; i++) {
				button = visibleButton(tiles.getChildAt(i));
			}
			assertNotNull("a build button", button);
			int kind = button.getId();
			Town town = GameContext.getInstance().getTown();
			int before = town.nodes.size();
			float wood = StartDriver.stock().wood;
			button.performClick();

			assertTrue(driver.runUntil(30, a -> a instanceof MainActivity) instanceof MainActivity);
			assertEquals(before + 1, town.nodes.size());
			BuildingNode built = (BuildingNode) town.nodes.get(before);
			assertEquals(kind, built.state);
			assertTrue(built.id > 0);
			assertTrue("the stand-in's stock, less the cost", StartDriver.stock().wood < wood);
		} finally {
			driver.close();
		}
	}

	private static View visibleButton(View view) {
		if (view instanceof android.widget.Button && view.getVisibility() == View.VISIBLE && view.hasOnClickListeners()) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = visibleButton(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
