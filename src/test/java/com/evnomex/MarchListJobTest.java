package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.AttackActivity;
import com.evnomex.activity.DispatchActivity;
import com.evnomex.activity.ExploreActivity;
import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MailviewActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.activity.TranscriptActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.battle.TranscriptScreen;
import com.evnomex.model.GameContext;
import com.evnomex.model.QueueManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The march list's rows and buttons: nine footmen and four archers sent to explore the forest (27) and five footmen to attack
 * Caocao's city (21), each row with its target, state and time left; the attack is called back on
 * its way for the recall's gold (33), which leaves the stock (82), as a 副本 stage's map (a new MainActivity) then shows
 * it, and shows as finished, in the list opened again too, the exploration, exploring at the forest,
 * is called back there (42) and its report shows what the explorers met (ExploreEvent.csv's
 * bandits). Both marches then leave the player's marches (74, 42), and once home their troops are the city's
 * (the end's, 74, and the city's info pushed, 44); with two explorations and two dispatches out from the city, a third
 * of each is refused (queuesize.csv); the explorers' report, mailed then (804), is in the mail's 系统 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MarchListJobTest {
	@Test
	public void aMarchIsRecalledAndAnExplorationEnded() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			QueueManager marches = GameContext.getInstance().getQueueManager();
			int footmen = GameContext.getInstance().getTown().queue.findItem(0).count;
			int archers = GameContext.getInstance().getTown().queue.findItem(2).count;

			// the forest explored with nine footmen and four archers, Caocao's city attacked with five footmen
			assertTrue(WorldMapJobTest.open(driver) == main);
			send(driver, main, "118,79", ExploreActivity.class, R.id.exploreButton, R.id.slot1edittext, "9", R.id.slot3edittext, "4");
			send(driver, main, "122,80", AttackActivity.class, R.id.okaBtn, R.id.actualAttackText0, "5");
			assertEquals(2, marches.militaryActionCount());

			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("action");
			Activity list = driver.runUntil(30, a -> a instanceof MiliActionActivity);
			// each row: its target, its state and its time left
			assertTrue(StartDriver.texts(row(list, R.string.action_attack)).containsAll(
					List.of("目标：", "Northgate", "路线：", "Evnomex(120,80)-->Northgate(122,80)", "状态：", "行军中")));
			assertTrue(StartDriver.texts(row(list, R.string.action_explore)).containsAll(List.of("森林", "行军中")));

			// the attack called back on its way: the recall's cost asked, then the march finished and its gold
			// (RecallCorps.csv) paid
			float gold = StartDriver.stock().gold;
			row(list, R.string.action_attack).findViewById(R.id.confirm_button).performClick();
			Dialog recall = ShadowDialog.getLatestDialog();
			assertTrue(recall.isShowing());
			recall.findViewById(R.id.troop_confirm_button).performClick();
			assertTrue(driver.until(20, () -> driver.current() == list && state(list, R.string.action_attack).equals(list.getString(R.string.mili_state_finished))));
			assertTrue(driver.until(20, () -> StartDriver.stock().gold == gold - 5));
			// closed by 返回 and opened again while the recalled march is on its way home, the list shows it as the open
			// one does: finished, no time, no 召回
			List<String> recalled = StartDriver.texts(row(list, R.string.action_attack));
			list.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// a 副本 stage's map opened (a new MainActivity, as a battle's): the gold still the stand-in's, less the recall's
			StartDriver.tap("transcript");
			Activity levels = driver.runUntil(30, a -> a instanceof TranscriptActivity && !WorldMapJobTest.text(a, R.id.txt_vigour).isEmpty());
			levels.findViewById(R.id.level1).performClick();
			assertTrue(driver.until(30, () -> GameSceneManager.getInstance().getCurrent() instanceof TranscriptScreen
					&& TranscriptJobTest.gateShown("gate_image0")));
			assertEquals(gold - 5, StartDriver.stock().gold, 0);
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(30, a -> a == levels) == levels);
			levels.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("action");
			Activity again = driver.runUntil(30, a -> a instanceof MiliActionActivity && a != list);
			driver.runUntil(10, a -> a == again && StartDriver.texts(row(a, R.string.action_attack)).equals(recalled));
			assertEquals(recalled, StartDriver.texts(row(again, R.string.action_attack)));

			// the exploration at the forest called back: its report, the bandits met at (118,79)
			View explored = row(again, R.string.action_explore);
			// there (179) its row shows it exploring, the time left of its ten minutes, beside the recall
			assertTrue(driver.until(40, () -> driver.current() == again && state(again, R.string.action_explore).equals(again.getString(R.string.mili_state_exploring))));
			String left = ((TextView) explored.findViewById(R.id.action_time_text)).getText().toString();
			assertTrue(left, left.startsWith("00:09:") || left.equals("00:10:00"));
			explored.findViewById(R.id.confirm_button).performClick();
			assertTrue(driver.runUntil(20, a -> ShadowDialog.getLatestDialog() != recall
					&& ShadowDialog.getLatestDialog().isShowing()) == again);
			String report = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.report_text)).getText().toString();
			assertTrue(report, report.contains("(118,79)") && report.contains("遭遇山贼"));

			// both marches over: out of the player's marches
			assertTrue(driver.until(40, () -> marches.militaryActionCount() == 0));
			// the explorers home a way's time after their call back ((118,79), five tiles' root from the city at the
			// footmen's six a minute: 22 s); the city's info (44), pushed then with the city screen idle, gives the city's
			// troops: the eight footmen of nine the bandits (two) left short of the start, and the four archers
			again.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertTrue(driver.until(35, () -> driver.current() == main
					&& GameContext.getInstance().getTown().queue.findItem(0).count == footmen - 1
					&& GameContext.getInstance().getTown().queue.findItem(2).count == archers));

			// two explorations out from the city (queuesize.csv: mil_explore 2), to the forest and the farm, and two
			// dispatches (mil_dispatch 2) to the village: a third of each is refused with the program's message
			assertTrue(WorldMapJobTest.open(driver) == main);
			send(driver, main, "118,79", ExploreActivity.class, R.id.exploreButton, R.id.slot1edittext, "1");
			send(driver, main, "121,80", ExploreActivity.class, R.id.exploreButton, R.id.slot1edittext, "1");
			refused(driver, main, "118,79", "button2");
			for (int i = 0; i < 2; i++) {
				dispatch(driver, main, "120,82", "1");
			}
			refused(driver, main, "120,82", "button4");
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);

			// their report mailed once home: the mail's 系统 tab lists the exploration, opened it tells what they met where
			// (ExploreEvent.csv's event, which names no count of the losses the report carries)
			Activity read = report(driver, R.string.tip_exploreplayerok);
			assertEquals(read.getString(R.string.mail_explore_ok_msg), WorldMapJobTest.text(read, R.id.mailfrom));
			String met = StartDriver.texts(read.findViewById(R.id.mailcontent)).toString();
			assertTrue(met, met.contains("(118,79)遭遇山贼"));
		} finally {
			driver.close();
		}
	}

	/** Troops sent from a tile's second button: their counts (each field's id, then its count) typed into the march screen, then its go. */
	static void send(StartDriver driver, Activity main, String tile, Class<?> screen, int go, Object... counts)
			throws Exception {
		send(driver, main, tile, "button2", screen, go, counts);
	}

	/** Troops sent from a tile's button, as from its second. */
	static void send(StartDriver driver, Activity main, String tile, String button, Class<?> screen, int go, Object... counts)
			throws Exception {
		StartDriver.tap(tile);
		StartDriver.tap(button);
		Activity march = driver.runUntil(30, a -> screen.isInstance(a));
		for (int i = 0; i < counts.length; i += 2) {
			((EditText) march.findViewById((Integer) counts[i])).setText((String) counts[i + 1]);
		}
		march.findViewById(go).performClick();
		assertTrue(driver.runUntil(30, a -> a == main) == main);
	}

	/** Footmen (their count) dispatched (51) from the city shown to one of the player's tiles, from its fourth button. */
	static void dispatch(StartDriver driver, Activity main, String tile, String footmen) throws Exception {
		send(driver, main, tile, "button4", DispatchActivity.class, R.id.dispatch_send_troops, R.id.dispatch_slot_0_num, footmen);
	}

	/** A tile's march button at its queue's limit: the program's message (10,1,0), and no march screen. */
	private static void refused(StartDriver driver, Activity main, String tile, String button) throws Exception {
		int toasts = ShadowToast.shownToastCount();
		StartDriver.tap(tile);
		StartDriver.tap(button);
		assertTrue(driver.until(10, () -> ShadowToast.shownToastCount() > toasts && driver.current() == main));
		assertEquals(main.getString(R.string.world_search_no_result), ShadowToast.getTextOfLatestToast());
	}

	/** A march's report mailed (804): the mail's 系统 tab lists it alone, under that title; opened, its detail. */
	static Activity report(StartDriver driver, int title) throws Exception {
		StartDriver.tap("mail");
		Activity mail = driver.runUntil(20, a -> a instanceof MailActivity);
		StartDriver.button(mail.getWindow().getDecorView(), "系统").performClick();
		ListView mails = (ListView) mail.findViewById(R.id.list_mails);
		assertEquals(1, mails.getAdapter().getCount());
		View report = mails.getAdapter().getView(0, null, mails);
		assertEquals(mail.getString(title), StartDriver.texts(report).get(0));
		mails.performItemClick(report, 0, 0);
		return driver.runUntil(20, a -> a instanceof MailviewActivity);
	}

	/** The march list's row of a march of that kind (its name). */
	static View row(Activity list, int kind) {
		ViewGroup rows = (ViewGroup) list.findViewById(R.id.action_layout);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (StartDriver.texts(rows.getChildAt(i)).contains(list.getString(kind))) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no row " + list.getString(kind) + " in " + StartDriver.texts(rows));
	}

	/** The state a march's row shows. */
	static String state(Activity list, int kind) {
		return ((TextView) row(list, kind).findViewById(R.id.state_text)).getText().toString();
	}
}
