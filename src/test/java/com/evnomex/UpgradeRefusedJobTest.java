package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evnomex.activity.BarracksActivity;
import com.evnomex.activity.BarracksUpgradeActivity;
import com.evnomex.activity.ContainUpgradeActivity;
import com.evnomex.activity.OfficialActivity;
import com.evnomex.activity.OfficialUpgradeActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;
import com.evnomex.model.Session;
import com.evnomex.service.StatAggregatorTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The harmless mistakes the upgrade screens check (from the start): with the mansion upgrading, the barracks'
 * upgrade still goes (one upgrade is no full queue); with both running the building queue (two) is full, so the
 * depot's upgrade is refused with the program's queue-full message; with too little stock it is refused with the
 * short-resources message. Nothing more is queued.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UpgradeRefusedJobTest {
	@Test
	public void fullQueueAndShortStockRefused() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			QueueManager queue = GameContext.getInstance().getQueueManager();

			// the city's depot on plot 5, to upgrade last
			Session depot = (Session) ConfigTables.getInstance().getAnchorSpec(false).entries.get(5);
			assertTrue(depot.startedAt != -1);

			// the mansion's upgrade
			StartDriver.tap("plot3");
			Activity mansion = driver.runUntil(30, a -> a instanceof OfficialActivity);
			mansion.findViewById(R.id.buildingSpeedup).performClick();
			Activity upgrade = driver.runUntil(30, a -> a instanceof OfficialUpgradeActivity);
			upgrade.findViewById(R.id.popupform_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == mansion) == mansion);
			assertEquals(1, queue.countBuildingUpgrades());
			mansion.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the barracks' upgrade, with one upgrade running
			StartDriver.tap("plot9");
			Activity barracks = driver.runUntil(30, a -> a instanceof BarracksActivity);
			barracks.findViewById(R.id.ancestors_temple_upgrade_button).performClick();
			Activity barracksUpgrade = driver.runUntil(30, a -> a instanceof BarracksUpgradeActivity);
			int toasts = ShadowToast.shownToastCount();
			barracksUpgrade.findViewById(R.id.upgradeButton).performClick();
			assertTrue(driver.until(30, () -> queue.countBuildingUpgrades() == 2));
			assertEquals(toasts, ShadowToast.shownToastCount());
			barracksUpgrade.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == barracks) == barracks);
			barracks.findViewById(R.id.close_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the depot's upgrade: the queue is full
			StartDriver.tap("plot5");
			Activity screen = driver.runUntil(30, a -> a instanceof ContainUpgradeActivity);
			screen.findViewById(R.id.main_action_button).performClick();
			assertEquals(screen.getString(R.string.build_queue_full), ShadowToast.getTextOfLatestToast());

			// and with too little stock: the player's wood spent down to nothing
			com.evnomex.model.ResourceBundle spent = new com.evnomex.model.ResourceBundle();
			spent.wood = StartDriver.stock().wood;
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(spent);
			screen.findViewById(R.id.main_action_button).performClick();
			assertEquals(screen.getString(R.string.up_insuff_res), ShadowToast.getTextOfLatestToast());
			driver.runUntil(2, a -> false);
			assertEquals(2, queue.countBuildingUpgrades());
		} finally {
			driver.close();
		}
	}
}
