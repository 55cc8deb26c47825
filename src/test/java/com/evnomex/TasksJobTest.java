package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.JobSystemActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.SeeJobActivity;
import com.evnomex.newfunction.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tasks job from the start (StartDriver): the city's task button lists the account's jobs (63) from the job
 * table: the city's works (job 10001) under way. Once a building is built (10, its work), the job is done; its claim
 * (66) gives the table's reward, and the job list, asked again, no longer holds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class TasksJobTest {
	@Test
	public void aTaskIsClaimedAfterItsWorkIsDone() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("task");
			Activity jobs = driver.runUntil(20, a -> a instanceof JobSystemActivity);
			ViewGroup list = jobs.findViewById(R.id.jobList);
			assertTrue(driver.until(20, () -> list.getChildCount() == 1));
			assertEquals("修缮城墙", text(list.getChildAt(0), R.id.textViewJobTitle));
			assertEquals(jobs.getString(R.string.JobStatus1), text(list.getChildAt(0), R.id.txtJobStatus));
			assertEquals("开始任务", text(list.getChildAt(0), 10001));
			jobs.findViewById(R.id.btnbarArrayBack).performClick();
			assertTrue(driver.until(20, () -> driver.current() == main));

			// its work: a market on plot 6
			StartDriver.tap("plot6");
			Activity build = driver.runUntil(30, a -> a instanceof BuildActivity);
			build.findViewById(R.id.buildings_view).findViewById(8).performClick();
			assertTrue(driver.until(30, () -> driver.current() == main));

			StartDriver.tap("task");
			Activity done = driver.runUntil(20, a -> a instanceof JobSystemActivity && a != jobs);
			ViewGroup doneList = done.findViewById(R.id.jobList);
			assertTrue(driver.until(20, () -> doneList.getChildCount() == 1));
			assertEquals(done.getString(R.string.JobStatus2), text(doneList.getChildAt(0), R.id.txtJobStatus));
			// the row's button carries the job's id, and says what it does
			assertEquals("领取奖励", text(doneList.getChildAt(0), 10001));
			doneList.getChildAt(0).findViewById(10001).performClick();
			Activity job = driver.runUntil(20, a -> a instanceof SeeJobActivity);
			View claim = job.findViewById(R.id.seejob_UpgradeButton);
			assertEquals(View.VISIBLE, claim.getVisibility());
			float wood = StartDriver.stock().wood;
			claim.performClick();
			// the reward's dialog
			assertTrue(driver.until(20, () -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
			// the job table's reward: 500 wood, give or take the wood the lumbermill makes meanwhile
			assertEquals(wood + 500, StartDriver.stock().wood, 2f);

			// the reward's dialog closed, the job screen closes and the list is asked again
			ShadowDialog.getLatestDialog().findViewById(R.id.reward_quit_but).performClick();
			assertTrue(driver.until(20, () -> driver.current() == done && doneList.getChildCount() == 0));
		} finally {
			driver.close();
		}
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}
