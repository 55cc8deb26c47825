package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import com.evnomex.activity.BattleNewResultActivity;
import com.evnomex.activity.ContainUpgradeActivity;
import com.evnomex.activity.LumbermillActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.gameguider.BarracksGuider;
import com.evnomex.gameguider.CollegeGuider;
import com.evnomex.gameguider.DepotUpGuider;
import com.evnomex.gameguider.GuideDialog;
import com.evnomex.gameguider.GuideRegistry;
import com.evnomex.gameguider.JobSystemGuider;
import com.evnomex.gameguider.MiliActionGuider;
import com.evnomex.gameguider.ResInfoGuider;
import com.evnomex.gameguider.RewardDialog;
import com.evnomex.gameguider.TechUpGuider;
import com.evnomex.gameguider.TrainCorpsGuider;
import com.evnomex.model.ActionType;
import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;
import com.evnomex.model.MilitaryAction;
import com.evnomex.model.Tracker;
import com.evnomex.model.TroopQueue;
import com.evnomex.model.UpgradeTask;
import com.evnomex.protocol.UpgradeType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start's intro battle ends in its result, which shows the enemies killed (the losses its data holds). The
 * newcomer guide goes on by itself after the start (the driver reads each page and presses its
 * confirm, as a user does, and the test presses each page's target): the city screen of a role whose
 * guide is not finished starts the guide of the account's first job, the build guide, whose build
 * window's target is the residence's build button; the residence built, the training guide opens the
 * barracks and, over it, the train window, whose target trains footmen, and the next guide speeds
 * the training up in the speed-up window; then a college is built and a tech researched in it; then
 * the explore guide opens the guide's world map around the town, whose field and explore button lead
 * to the explore window, which sends five footmen to explore the field, and the map's close brings
 * the guide back to the city. Each guide starts the next: the march list; the city's depot upgraded,
 * then sped up; the resource screen; the hero screen; the job screen and its first job; and the last,
 * which saves the guide as finished, after which RewardDialog shows the reward of the job the save's
 * reply names. The guide's exploration, called back then from the march list, brings its footmen home. The
 * guide's buildings stand on the plots its code gives them, so the city's depot and lumbermill still open by a tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class GuideJobTest {
	private StartDriver driver;

	@Test
	public void guideGoesOnAfterTheStart() throws Exception {
		driver = new StartDriver();
		driver.skipGuide = false;
		driver.open();
		try {
			assertTrue(driver.runUntil(120, a -> a instanceof MainActivity
					&& GameSceneManager.getInstance().getCurrent() instanceof CityScreen) instanceof MainActivity);
			// the intro battle's result (the start's first): the enemies its data says were killed
			Activity intro = driver.activities.stream().filter(a -> a instanceof BattleNewResultActivity).findFirst().get();
			assertTrue(StartDriver.texts(intro.getWindow().getDecorView()).contains("消灭敌军：330"));
			List<?> nodes = GameContext.getInstance().getTown().nodes;
			int built = nodes.size();

			// the build guide: its city page leads to the build window, whose target is the build button
			press("BuildGuider", "点击建造，民居即刻动工。");
			assertTrue(driver.runUntil(30, a -> a instanceof BarracksGuider) instanceof BarracksGuider);
			assertEquals(built + 1, nodes.size());
			assertEquals(5, ((BuildingNode) nodes.get(built)).state);
			assertEquals(2, ((BuildingNode) nodes.get(built)).plot);

			// the training guide: the barracks' train target opens the train window over it, whose target trains
			press("BarracksGuider", "训练一批步兵。");
			// it shows the cost and time of the 5 the stand-in trains: five footmen's wood (20 each), 150 s (60 each, less 50%)
			Activity window = driver.runUntil(30, a -> a instanceof TrainCorpsGuider);
			String costs = String.join(" ", StartDriver.texts(window.getWindow().getDecorView()));
			assertTrue(costs, costs.contains("木材： 100 ") && costs.contains("耗时： 00 : 02 : 30"));
			press("TrainCorpsGuider", "点击训练，兵马即刻操练。");
			assertTrue(driver.runUntil(30, a -> shown("BarracksGuider", "步兵已在兵营操练。")
					|| shown("BarracksGuider", "操练需要时间，加速可以即刻练成。")) != null);
			TroopQueue training = new TroopQueue();
			GameContext.getInstance().getQueueManager().copyTrainingQueue(0, training);
			assertEquals(5, training.findByType(0).unit.count);
			assertEquals(150000, training.findByType(0).endTime); // the 150 s the reply gives

			// the speed-up guide: the barracks' training, its speed-up window (17) for its scheme's 2 gold, and the training done
			float gold = StartDriver.stock().gold;
			press("BarracksGuider", "步兵正在操练，点击加速。");
			press("SpeedupGuider", "选择加速，操练即刻完成。");
			press("BarracksGuider", "步兵已经练成，点击关闭，再去研究科技吧。");
			// the training ends (73) and leaves the queue
			assertTrue(driver.until(30, () -> GameContext.getInstance().getQueueManager().trainingCount() == 0));
			assertEquals(gold - 2, StartDriver.stock().gold, 0f);

			// the research guide: a college built, its first tech's learn, the research, and back to the city
			press("BuildGuider", "点击建造，书院即刻动工。");
			press("CollegeGuider", "点击学习。");
			// its first row, idle: the lumber tech's effect at level 0 and at 1 (TechLumberUpgrade.csv)
			View tech = ((ViewGroup) CollegeGuider.instance.findViewById(R.id.tech_guider_scroll_inner)).getChildAt(0);
			List<String> effect = StartDriver.texts(tech);
			assertTrue(effect.toString(), effect.containsAll(Arrays.asList("本级：", "0%", "下一级：", "5%")) && !effect.contains("研究剩余："));
			press("techUpGuider", "点击学习，开始研究。");
			assertTrue(driver.runUntil(30, a -> researching()) != null && researching());

			// the explore guide: the guide's world map around the town, its field, the explore window
			// (five footmen), the march, and the map's close back to the city
			press("WorldMapGuider", "点击闪烁的土地。");
			press("WorldMapGuider", "点击探索。");
			press("ExploreGuider", "点击确定，队伍即刻出发。");
			press("WorldMapGuider", "队伍已经出发，点击关闭，回城去吧。");
			MilitaryAction march = exploration();
			assertNotNull(march);
			assertTrue(march.id > 0 && march.state == 162);
			assertEquals(5, march.items.findItem(0).count);
			// the garrison's footmen: the 300 a city starts with and the 5 trained, less the 5 exploring
			assertEquals(300, GameContext.getInstance().getTown().queue.findItem(0).count);

			// the march list (20), where the exploration marches to the field, its time left running down, closed
			driver.runUntil(60, a -> shown("MiliActionGuider", "点击关闭，回城去吧。"));
			View row = MiliActionGuider.instance.findViewById(R.id.mili_info_layout);
			assertTrue(StartDriver.texts(row).toString(), StartDriver.texts(row).containsAll(Arrays.asList("目标：", "森林")));
			TextView left = (TextView) row.findViewById(R.id.mili_action_run_time);
			String first = left.getText().toString();
			assertTrue(first, first.compareTo("00:00:00") > 0);
			assertTrue(first, driver.until(5, () -> left.getText().toString().compareTo(first) < 0));
			press("MiliActionGuider", "点击关闭，回城去吧。");

			// the depot (the city's, Tracker.harbourId): its upgrade (11), then its speed-up (12)
			press("DepotUpGuider", "点击升级，仓库即刻动工。");
			assertTrue(driver.until(30, () -> depotUpgrade().id > 0));
			press("DepotUpGuider", "仓库正在升级，点击加速。");
			press("SpeedupGuider", "选择加速，升级即刻完成。");
			press("DepotUpGuider", "仓库升级完成，点击关闭。");
			BuildingNode depot = GameContext.getInstance().getTown().findNode(Tracker.harbourId);
			assertTrue(driver.until(30, () -> depot.level == 2));

			// the resource screen (22), showing the city's stock (which its production raises meanwhile) and the
			// lumbermill's three fields' 100 an hour as the build replies give them, and the hero screen (23)
			Activity resources = driver.runUntil(60, a -> a instanceof ResInfoGuider);
			String wood = ((TextView) resources.findViewById(R.id.textrealwood)).getText().toString();
			assertEquals(StartDriver.stock().wood, Integer.parseInt(wood.split("/")[0]), 2f);
			assertEquals("300/小时", ((TextView) resources.findViewById(R.id.textwood)).getText().toString());
			press("ResInfoGuider", "点击关闭，回城去吧。");
			press("HeroGuider", "点击关闭，回城去吧。");

			// the job screen (3), its first job (21), back to the list and the list closed
			press("JobSystemGuider", "点击查看任务。");
			press("SeeJobGuider", "点击返回任务列表。");
			press("JobSystemGuider", "点击关闭，回城去吧。");

			// the last guide's save: the reward of the job its reply names (the account's first, 10001)
			Activity reward = driver.runUntil(30, a -> a instanceof RewardDialog);
			assertTrue(reward instanceof RewardDialog);
			assertEquals(10001, reward.getIntent().getIntExtra("jobID", 0));
			List<String> rewarded = StartDriver.texts(reward.getWindow().getDecorView());
			assertTrue(rewarded.toString(), rewarded.containsAll(Arrays.asList("奖励：", "500", "1000", "X1", "领取", "关闭")));
			reward.findViewById(R.id.btn_ok).performClick();
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(30, StartDriver::cityScreenReached)));
			assertTrue(GuideRegistry.getInstance().getGuideMap().isEmpty() || noneShowing());
			assertTrue(CollegeGuider.instance == null && TechUpGuider.instance == null && DepotUpGuider.instance == null
					&& JobSystemGuider.instance == null);

			// the guide's exploration, still on its way, called back from the march list (33): returning (74), and its
			// five footmen home a way's time later (the city's info, 44), its march gone from the list
			Activity city = driver.current();
			StartDriver.tap("action");
			Activity list = driver.runUntil(30, a -> a instanceof MiliActionActivity);
			MarchListJobTest.row(list, R.string.action_explore).findViewById(R.id.confirm_button).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.troop_confirm_button).performClick();
			assertTrue(driver.until(20, () -> MarchListJobTest.state(list, R.string.action_explore)
					.equals(list.getString(R.string.mili_state_returning))));
			list.findViewById(R.id.back_button).performClick();
			assertTrue(driver.until(30, () -> driver.current() == city
					&& GameContext.getInstance().getTown().queue.findItem(0).count == 305));
			assertNull(exploration());

			// the guide built on its plots (the residence on 2, the college on 8), covering none of the city's: the
			// depot and the lumbermill still open by a tap
			Activity main = driver.current();
			StartDriver.tap("plot5");
			Activity depotScreen = driver.runUntil(30, a -> a instanceof ContainUpgradeActivity);
			assertEquals(Tracker.harbourId, depotScreen.getIntent().getLongExtra("buildingid", 0));
			depotScreen.findViewById(R.id.return_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("plot1");
			assertTrue(driver.runUntil(30, a -> a instanceof LumbermillActivity) instanceof LumbermillActivity);
		} finally {
			driver.close();
		}
	}

	/**
	 * Waits for the guide page of the guide window (its name in the program's guide registry) to
	 * show the text with its target, and presses the target.
	 */
	private void press(String window, String text) throws Exception {
		driver.runUntil(60, a -> shown(window, text));
		GuideDialog dialog = GuideRegistry.getInstance().getGuide(window);
		assertNotNull(window, dialog);
		assertTrue(window + ": " + text, shown(window, text));
		View target = target(dialog);
		assertNotNull("the target of " + text, target);
		// placed where its view is on screen (a guider's, which its poll waited for, or a game screen's actor)
		AbsoluteLayout.LayoutParams at = (AbsoluteLayout.LayoutParams) target.getLayoutParams();
		System.out.println("== press the target of \"" + text + "\" at " + at.x + "," + at.y);
		assertTrue(at.x >= 0 && at.y >= 0);
		target.performClick();
	}

	/** Whether the guide window's page shows the text. */
	private static boolean shown(String window, String text) {
		GuideDialog dialog = GuideRegistry.getInstance().getGuide(window);
		if (dialog == null || !dialog.isShowing()) {
			return false;
		}
		List<String> texts = new ArrayList<String>();
		StartDriver.texts(dialog.getWindow().getDecorView(), texts);
		return texts.contains(text);
	}

	/** The page's target: the clickable view the page adds beside its panel and arrow. */
	private static View target(GuideDialog dialog) {
		ViewGroup root = (ViewGroup) dialog.findViewById(R.id.guide_confirm).getParent().getParent();
		View target = null;
		for (int i = 0; i < root.getChildCount(); i++) {
			View child = root.getChildAt(i);
			if (child.hasOnClickListeners() && child.findViewById(R.id.guide_confirm) == null) {
				target = child;
			}
		}
		return target;
	}

	/** Whether the first tech (lumbering, field 0) is being researched, with the queue id the server gave. */
	private static boolean researching() {
		UpgradeTask task = new UpgradeTask();
		GameContext.getInstance().getQueueManager().findUpgrade(-1, UpgradeType.TECH, 0, task);
		return task.id > 0;
	}

	/** The depot's upgrade as the program records it (its queue id the server gave, or 0). */
	private static UpgradeTask depotUpgrade() {
		UpgradeTask task = new UpgradeTask();
		GameContext.getInstance().getQueueManager().findUpgrade(Tracker.harbourId, UpgradeType.BUILDING, -1, task);
		return task;
	}

	/** The exploration march the program records (the march list's), or null. */
	private static MilitaryAction exploration() {
		List<MilitaryAction> marches = new ArrayList<MilitaryAction>();
		GameContext.getInstance().getQueueManager().copyMilitaryActions(marches);
		for (MilitaryAction march : marches) {
			if (march.actionType == ActionType.MILIACTION_EXPLORE) {
				return march;
			}
		}
		return null;
	}

	private static boolean noneShowing() {
		for (Object dialog : GuideRegistry.getInstance().getGuideMap().values()) {
			if (((GuideDialog) dialog).isShowing()) {
				return false;
			}
		}
		return true;
	}
}
