package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.JobSystemActivity;
import com.evnomex.activity.PeerInfoActivity;
import com.evnomex.activity.SeeJobActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The peerage from the city screen's peer-up button: a new role holds the first title (公士) with
 * the second (上造) next; its upgrade (66, the next title's id) raises the rank, and the screen
 * then shows the second title held and the third next; a title of its list is asked for as a commodity (111). A job done and not yet claimed (the city's works,
 * 10001, done by a build: a market, which has no cost table, its build screen's cost 0s, and costs nothing) sends the
 * same request with its own id: the upgrade pays no job, and the job's claim then pays the job's reward and leaves the title.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class PeerageJobTest {
	@Test
	public void theRankIsRaised() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			// job 10001's work: a market on plot 6
			StartDriver.tap("plot6");
			Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
			// its tile's cost line: nothing (the market has no cost table), each amount 0
			View market = (View) build.findViewById(R.id.buildings_view).findViewById(8).getParent();
			List<String> line = StartDriver.texts(market);
			assertTrue(line.toString(), line.contains("集市") && Collections.indexOfSubList(line, List.of("建造消耗： 木材", "0", "石料", "0",
					"铁矿", "0", "粮食", "0", "铜币", "0", "人口", "0")) >= 0);
			float built = StartDriver.stock().wood;
			market.findViewById(8).performClick();
			assertTrue(driver.until(30, () -> driver.current() == main));
			float wood = StartDriver.stock().wood;
			// give or take the wood the lumbermill makes meanwhile
			assertEquals(built, wood, 2f);

			StartDriver.tap("peerup");
			Activity peer = driver.runUntil(30, a -> a instanceof PeerInfoActivity);
			TextView current = peer.findViewById(R.id.peerCurrent);
			assertEquals("公士", current.getText().toString());
			assertEquals("上造", ((TextView) peer.findViewById(R.id.peerNext)).getText().toString());

			peer.findViewById(R.id.peerUpgradeButton).performClick();
			driver.runUntil(30, a -> "上造".equals(current.getText().toString()));
			assertEquals("上造", current.getText().toString());
			assertEquals("簪袅", ((TextView) peer.findViewById(R.id.peerNext)).getText().toString());
			assertEquals(2, GameContext.getInstance().getUnitInfo().version);
			// a title of the list asked for as a commodity (111): the waiting closes
			int waited = HeroJobTest.waiting().size();
			((ViewGroup) peer.findViewById(R.id.peerList)).getChildAt(0).performClick();
			assertTrue(driver.until(30, () -> HeroJobTest.waiting().size() == waited + 1
					&& !HeroJobTest.waiting().get(waited).isShowing()));
			// give or take the wood the lumbermill makes meanwhile
			assertEquals(wood, StartDriver.stock().wood, 2f);
			peer.finish();
			assertTrue(driver.until(20, () -> driver.current() == main));

			// the job, still done, is claimed: its reward (500 wood), and the title stays
			StartDriver.tap("task");
			Activity jobs = driver.runUntil(20, a -> a instanceof JobSystemActivity);
			ViewGroup list = jobs.findViewById(R.id.jobList);
			assertTrue(driver.until(20, () -> list.getChildCount() == 1));
			list.getChildAt(0).findViewById(10001).performClick();
			Activity job = driver.runUntil(20, a -> a instanceof SeeJobActivity);
			job.findViewById(R.id.seejob_UpgradeButton).performClick();
			assertTrue(driver.until(20, () -> Math.abs(StartDriver.stock().wood - wood - 500) < 2));
			assertEquals(2, GameContext.getInstance().getUnitInfo().version);
		} finally {
			driver.close();
		}
	}
}
