package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.evnomex.activity.AttackActivity;
import com.evnomex.activity.BarracksActivity;
import com.evnomex.activity.BarracksTrainActivity;
import com.evnomex.activity.BattleNewResultActivity;
import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MailviewActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.SpeedupActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.battle.WorldMapScreen;
import com.evnomex.model.GameContext;
import com.evnomex.model.ItemStack;
import com.evnomex.model.Town;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * An attack from the start: two footmen trained in the barracks (46) and sped up (11) join the city's;
 * from the world map the farm next to the city is attacked with two (23); the march shows in the
 * march list (MiliActionActivity), marching to the farm, and, once there, as arrived (the stand-in's
 * battle report, pushed as 817), in a list opened again too, till its survivor is back in the city's troops (74); the farm, won, is on My Cities' villages tab with its yield an hour; the report is in the mail's battle reports, headed as an attack and
 * its lines filled in (each reachable on an 800x480 screen, the counts captioned), opens with the forces sent, and its details play the battle (MainActivity's battle screen, 102) to its result (BattleNewResultActivity); forwarded (100) to the player's own name, it closes and comes as a forwarded report. Caocao's city, attacked with a hundred
 * and won, yields spoils: what the survivors carry, in its report's 战利品 row and the stock once they are home.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MarchJobTest {
	@Test
	public void anAttackMarchesAndEndsInAReport() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			Town town = GameContext.getInstance().getTown();

			// two more footmen from the barracks, trained and sped up
			int footmen = footmen();
			BarracksActivity barracks = driver.barracks(main);
			barracks.findViewById(R.id.barracks_slots_layout).findViewById(0).performClick();
			Activity train = driver.runUntil(30, a -> a instanceof BarracksTrainActivity);
			EditText amount = (EditText) train.findViewById(R.id.barracks_train_amount_edit);
			amount.setText("2");
			amount.onEditorAction(0);
			train.findViewById(R.id.barracks_train_confirm_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == barracks) == barracks);
			barracks.findViewById(R.id.barracks_slots_layout).findViewById(0).performClick();
			Activity speedup = driver.runUntil(30, a -> a instanceof SpeedupActivity);
			speedup.findViewById(R.id.speedupListLayout).findViewById(1).performClick();
			assertTrue(driver.runUntil(30, a -> a == barracks) == barracks);
			// the training ends (73): its slot offers training again, and the two are the city's
			assertTrue(driver.until(30, () -> barracks.getString(R.string.train)
					.contentEquals(((Button) barracks.findViewById(R.id.barracks_slots_layout).findViewById(0)).getText())));
			assertEquals(footmen + 2, footmen());
			barracks.findViewById(R.id.close_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the farm east of the city, attacked with two
			assertTrue(WorldMapJobTest.open(driver) == main);
			StartDriver.tap("121,80");
			StartDriver.tap("button3");
			Activity attack = driver.runUntil(30, a -> a instanceof AttackActivity);
			assertTrue(attack instanceof AttackActivity);
			// a stray key (a letter the count field does not take) reaches the screen, which still hears the attack's reply
			attack.findViewById(R.id.actualAttackText0).requestFocus();
			attack.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
			((EditText) attack.findViewById(R.id.actualAttackText0)).setText("2");
			attack.findViewById(R.id.okaBtn).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			assertEquals(main.getString(R.string.msg_attack_order_sent), ShadowToast.getTextOfLatestToast());
			assertEquals(footmen, footmen());

			// the march list: the attack on its way, then there
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("action");
			Activity marches = driver.runUntil(30, a -> a instanceof MiliActionActivity);
			List<String> row = StartDriver.texts(marches.findViewById(R.id.action_layout));
			assertTrue(row.toString(), row.contains(main.getString(R.string.action_attack))
					&& row.contains(town.title + "(120,80)-->农田(121,80)") && row.contains("行军中"));
			assertTrue(driver.until(40, () -> driver.current() == marches && StartDriver.texts(marches.getWindow().getDecorView())
					.contains(marches.getString(R.string.mili_state_arrived))));
			marches.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// opened again, the list shows the attack there, its battle to view, until it is back (74): one footman of two
			// home, as the stand-in counts them
			StartDriver.tap("action");
			Activity again = driver.runUntil(30, a -> a instanceof MiliActionActivity && a != marches);
			row = StartDriver.texts(again.findViewById(R.id.action_layout));
			assertTrue(row.toString(), row.containsAll(List.of(main.getString(R.string.mili_state_arrived),
					main.getString(R.string.mili_battle))));
			assertTrue(driver.until(60, () -> GameContext.getInstance().getQueueManager().militaryActionCount() == 0));
			assertEquals(footmen + 1, footmen());
			again.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// the farm won: on My Cities' villages tab, its abandon asks about the farm, and its row shows its yield
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() == 2);
			assertEquals("确定要放弃农田(121,80) 等级1吗？", MoveCityJobTest.abandon(cities, R.id.city_second_id));
			assertEquals("288/小时", WorldMapJobTest.text(cities, R.id.production_level_id));
			cities.finish();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the report among the battle reports, headed as the player's attack, its lines filled in: the two
			// footmen sent, one lost; its battle played
			Activity report = report(driver, "农田(121,80)");
			assertTrue(report instanceof MailviewActivity);
			assertEquals(main.getString(R.string.AttackReport), WorldMapJobTest.text(report, R.id.mailfrom));
			List<String> lines = StartDriver.texts(report.getWindow().getDecorView());
			assertTrue(lines.toString(), lines.contains("农田(121,80)之战，共1回合。") && !lines.toString().contains("$b"));
			assertEquals("2", WorldMapJobTest.text(report, R.id.atk_f_count));
			assertEquals("1", WorldMapJobTest.text(report, R.id.atkl_f_count));
			// on an 800x480 screen the heading and each line reachable (the report scrolls), the counts captioned
			for (int id : new int[] { R.id.mailfrom, R.id.txtTitle, R.id.txtDetail, R.id.atk_f_count, R.id.txtRoute,
					R.id.df_f_count, R.id.battleReport_pop_count, R.id.baseb }) {
				assertTrue(report.getResources().getResourceEntryName(id), StartDriver.onScreen(report, id));
			}
			assertTrue(lines.toString(), lines.containsAll(List.of("步兵", "兵力", "损失", "剩余")));
			report.findViewById(R.id.btnReply).performClick();
			// the battle's result (the driver closes it, as a user does, back to the report)
			assertTrue(driver.until(40, () -> TranscriptJobTest.result(driver) != null && driver.current() == report));
			assertTrue(StartDriver.texts(TranscriptJobTest.result(driver).getWindow().getDecorView()).toString(),
					StartDriver.texts(TranscriptJobTest.result(driver).getWindow().getDecorView()).contains("消灭敌军：1"));

			// forwarded (100) to a name no player has: refused with ErrorMessage.csv's message; to the player's own name:
			// the report closes, and the forward comes (804) among the private mails, with its note (who forwarded it),
			// opening as a forwarded report
			report.findViewById(R.id.coordbb).performClick();
			View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
			StartDriver.field(form, "收件人（玩家名称）").setText("Nobody");
			StartDriver.button(form, "转发").performClick();
			assertTrue(driver.until(20, () -> StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
					.contains("没有这个玩家。")));
			ShadowDialog.getLatestDialog().dismiss();
			StartDriver.field(form, "收件人（玩家名称）").setText(StartDriver.ROLE);
			StartDriver.button(form, "转发").performClick();
			assertTrue(driver.until(20, () -> report.isFinishing() && driver.current() instanceof MailActivity));
			Activity mail = driver.current();
			mail.findViewById(R.id.button_mail_type_recycler).performClick();
			ListView list = (ListView) mail.findViewById(R.id.list_mails);
			assertTrue(driver.until(20, () -> list.getAdapter().getCount() == 2));
			assertEquals(List.of("攻击资源田", StartDriver.ROLE),
					StartDriver.texts(list.getAdapter().getView(0, null, list)).subList(0, 2));
			list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
			Activity forwarded = driver.runUntil(20, a -> a instanceof MailviewActivity && a != report);
			assertEquals(List.of(main.getString(R.string.Report), StartDriver.ROLE), List.of(WorldMapJobTest.text(forwarded,
					R.id.mailfrom), WorldMapJobTest.text(forwarded, R.id.mailtitle)));
			assertEquals("2", WorldMapJobTest.text(forwarded, R.id.atk_f_count));
			forwarded.findViewById(R.id.baseb).performClick();
			mail.findViewById(R.id.button_mail_cancel).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// Caocao's city (1000 of each resource) attacked with a hundred footmen and won (the leader's level-up
			// dialog): its seventy survivors carry off 50 each (ForcesBranchStats.csv's 负重), a sixth of it of each
			// resource the report's 战利品 row shows, into the stock once they are home (82)
			float copper = StartDriver.stock().copper;
			RenownJobTest.win(driver, main, "122,80", "100").findViewById(R.id.btn_dialog_close).performClick();
			assertEquals(copper, StartDriver.stock().copper, 0);
			assertTrue(driver.until(40, () -> driver.current() == main && StartDriver.stock().copper == copper + 583));
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			Activity spoils = report(driver, "Northgate(122,80)");
			for (int id : new int[] { R.id.battleReport_col_count, R.id.battleReport_food_count, R.id.battleReport_lumber_count,
					R.id.battleReport_stone_count, R.id.battleReport_iron_count, R.id.battleReport_pop_count }) {
				assertEquals("583", WorldMapJobTest.text(spoils, id));
			}
			// its battle played to its result, whose gains show each of the five resources carried off
			spoils.findViewById(R.id.btnReply).performClick();
			assertTrue(driver.until(40, () -> results(driver) == 3 && driver.current() == spoils));
			assertEquals(5, Collections.frequency(StartDriver.texts(driver.activities.stream()
					.filter(a -> a instanceof BattleNewResultActivity).reduce((a, b) -> b).get().getWindow().getDecorView()), "583"));
		} finally {
			driver.close();
		}
	}

	/** The mail's newest battle report (its top row), opened from the city screen; its row reads the attack and its place. */
	static Activity report(StartDriver driver, String place) throws Exception {
		StartDriver.tap("mail");
		Activity mail = driver.runUntil(20, a -> a instanceof MailActivity);
		mail.findViewById(R.id.button_mail_type_sent).performClick();
		ListView reports = (ListView) mail.findViewById(R.id.list_mails);
		assertEquals(List.of("发起攻击", place), StartDriver.texts(reports.getAdapter().getView(0, null, reports)).subList(0, 2));
		reports.performItemClick(reports.getAdapter().getView(0, null, reports), 0, 0);
		return driver.runUntil(20, a -> a instanceof MailviewActivity);
	}

	/** How many battle results the program has shown. */
	private static long results(StartDriver driver) {
		return driver.activities.stream().filter(a -> a instanceof BattleNewResultActivity).count();
	}

	/** The city's footmen, as the program keeps them. */
	private static int footmen() {
		ItemStack item = GameContext.getInstance().getTown().queue.findItem(0);
		return item == null ? -1 : item.count;
	}
}
