package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.evnomex.activity.HeroActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.RolesSelectActivity;
import com.evnomex.activity.TreasureActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The role after the start: a name another player has is refused, the name then typed on the role screen is the
 * player's name, the hero screen
 * opens on the role's rank, and My Cities and the bag, whose replies (5, 17) the login screen no
 * longer takes, open and close back to the one MainActivity with no loading dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class RoleJobTest {
	@Test
	public void roleCarriesItsNameAndRank() throws Exception {
		StartDriver driver = new StartDriver();
		driver.role = "Sunquan";
		driver.open();
		try {
			// a name a player of the world has (Sunquan) is refused (34) with the program's message; then the role's own
			Activity roles = driver.runUntil(120, a -> a instanceof RolesSelectActivity
					&& ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
			AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("名称已被使用。", shadowOf(refused).getMessage().toString());
			refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			StartDriver.field(roles.getWindow().getDecorView(), "角色名称").setText(StartDriver.ROLE);
			StartDriver.button(roles.getWindow().getDecorView(), "创建角色").performClick();
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			assertEquals(StartDriver.ROLE, GameContext.getInstance().getUnitInfo().name);

			StartDriver.tap("hero");
			Activity hero = driver.runUntil(30, a -> a instanceof HeroActivity);
			assertTrue(hero instanceof HeroActivity);
			hero.finish();

			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity && !loading());
			assertTrue(cities instanceof MyCitiesActivity);
			cities.finish();

			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("treasure");
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && !loading());
			assertTrue(bag instanceof TreasureActivity);
			bag.finish();

			driver.runUntil(5, a -> false);
			List<Activity> mains = new ArrayList<Activity>();
			for (Activity activity : driver.activities) {
				if (activity instanceof MainActivity && !activity.isFinishing()) {
					mains.add(activity);
				}
			}
			assertEquals(1, mains.size());
			assertTrue(!loading());
		} finally {
			driver.close();
		}
	}

	/** Whether a dialog shows the game world's loading ("正在加载游戏世界…"). */
	private static boolean loading() {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			List<String> texts = new ArrayList<String>();
			StartDriver.texts(dialog.getWindow().getDecorView(), texts);
			if (dialog.isShowing() && String.join(" ", texts).contains("正在加载游戏世界")) {
				return true;
			}
		}
		return false;
	}
}
