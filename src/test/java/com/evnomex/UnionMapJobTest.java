package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionAttackActivity;
import com.evnomex.activity.UnionDetectActivity;
import com.evnomex.activity.UnionReinforceActivity;
import com.evnomex.activity.UnionWithdrawActivity;
import com.evnomex.battle.CityMapScreen;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;

import app.core.InputHandler;
import app.core.ViewRenderer;
import app.core2.Services;
import labels.WrappedLabel;
import ui.scene.Actor;
import ui.scene.Group;

/**
 * The union map, from the union screen of the stand-in's union the player leads: it opens on a
 * MainActivity of its own (mode 103) over the city's, with the union cities and who holds them (the
 * stand-in's 2041); the player's union's city, tapped where the map draws it, shows its specialty and holder, its detect and withdraw screens
 * open on the troops that hold it, 100 of them are withdrawn to the union's army, whose reinforce screen then
 * offers them, and 30 of the archers the player gave the union's army reinforce it: the city's march list shows
 * them on their way, then there (驻扎中, no button), and the map then has them in the city. 30 more reinforce it, the other 40 archers are sent against 洛阳;
 * the union gives up its city, which the map then holds no more, and both are recalled on their way from the city's
 * march list, which shows them finished, the recall's gold gone from the city's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionMapJobTest {
	@Test
	public void unionMapOpens() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity union = UnionJoinJobTest.chieftain(driver);
			UnionBattleJobTest.giveArchers(driver, union);
			Activity map = open(driver, union);
			assertEquals("Luoyang", label("txtunionname"));

			// the player's union's city, tapped where the map shows it: its specialty (AllianceMap.csv's 铁矿), its holder,
			// its garrison (AllianceMap.csv's 600 footmen) on detect
			Actor city = StartDriver.actor("长安");
			touch(city.getX() + city.getWidth() / 2, city.getY() + city.getHeight() / 2);
			assertTrue(driver.until(10, () -> "铁矿".equals(label("txtSpecialtydetail"))));
			assertEquals("Jianye", label("txtunionname"));
			StartDriver.tap("detect");
			Activity detect = driver.runUntil(30, a -> a instanceof UnionDetectActivity);
			List<String> shown = UnionJoinJobTest.texts(detect);
			assertTrue(shown.toString(), shown.contains("长安") && shown.contains("铁矿") && Collections.indexOfSubList(shown, List.of("所属联盟：", "Jianye")) >= 0
					&& Collections.indexOfSubList(shown, List.of("步兵：", "600")) >= 0);
			detect.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == map) == map);
			StartDriver.tap("withdraw");
			Activity withdraw = driver.runUntil(30, a -> a instanceof UnionWithdrawActivity);
			assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(withdraw), List.of("步兵：", "600")) >= 0);
			// 100 of its footmen back to the union's army
			StartDriver.field(withdraw.getWindow().getDecorView(), "步兵数量").setText("100");
			withdraw.findViewById(R.id.ok_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			assertEquals(500, GameContext.getInstance().getUnionCityList().getCity(2).formation.findItem(0).count);
			assertEquals(100, GameContext.getInstance().getTroopHolder().formation.findItem(0).count);

			// 30 of the union's archers reinforce it: they leave the union's army and, once there, hold the city
			StartDriver.tap("reinforce");
			Activity reinforce = driver.runUntil(30, a -> a instanceof UnionReinforceActivity);
			// each count and field named by its kind (the union's 100 archers), the fourth row's field on an 800x480 screen
			List<String> texts = UnionJoinJobTest.texts(reinforce);
			assertTrue(texts.toString(), texts.contains("增援：长安") && Collections.indexOfSubList(texts, List.of("弓兵：", "100")) >= 0
					&& Collections.indexOfSubList(texts, List.of("步兵：", "100")) >= 0);
			assertTrue(StartDriver.onScreen(reinforce, R.id.reinforce_4_edit));
			StartDriver.field(reinforce.getWindow().getDecorView(), "弓兵数量").setText("30");
			reinforce.findViewById(R.id.confirm_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			assertEquals(70, GameContext.getInstance().getTroopHolder().formation.findItem(2).count);
			// on their way in the city's march list, then there once their time is over (2043 answered OK)
			Activity list = UnionBattleJobTest.marches(driver, union);
			View reinforcing = row(list, "长安", "30");
			assertTrue(StartDriver.texts(reinforcing).containsAll(List.of("联盟增援", "长安", "30", "行军中")));
			assertTrue(driver.until(200, () -> driver.current() == list && StartDriver.texts(reinforcing)
					.contains(list.getString(R.string.mili_state_stationed)) && !StartDriver.texts(reinforcing).contains("召回")));
			list.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, StartDriver::cityScreenReached) instanceof MainActivity);
			StartDriver.tap("union");
			Activity back = driver.runUntil(30, a -> a instanceof UnionActivity && UnionJoinJobTest.texts(a).contains("Jianye"));
			Activity again = open(driver, back);
			assertTrue(driver.until(30, () -> GameContext.getInstance().getUnionCityList().getCity(2).formation.findItem(2).count == 330));

			// 30 more archers reinforce it and the union's 40 others are sent against 洛阳, to be recalled on their way
			send(driver, again, "长安", "reinforce", UnionReinforceActivity.class, R.id.confirm_button, "30");
			send(driver, again, "洛阳", "attack", UnionAttackActivity.class, R.id.unionAttackSubmitButton, "40");

			// 长安 given up (2029): the union map holds it no more
			StartDriver.tap("长安");
			StartDriver.tap("abandon");
			assertTrue(driver.until(10, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
			ShadowDialog.getLatestDialog().findViewById(R.id.abandon_apply_button).performClick();
			assertTrue(driver.until(30, () -> GameContext.getInstance().getUnionCityList().order.size() == 1
					&& GameContext.getInstance().getUnionCityList().getCity(2) == null));

			// the reinforcement and the attack recalled from the city's march list, each for RecallCorps.csv's 10 gold
			// (2028), which leaves the city's gold (82): they show as finished (the reinforcement not there, 2043 refusing a
			// recalled march)
			Activity marches = UnionBattleJobTest.marches(driver, back);
			View reinforced = row(marches, "长安", "30");
			assertTrue(StartDriver.texts(reinforced).containsAll(List.of("联盟增援", "长安", "30", "行军中")));
			float gold = StartDriver.stock().gold;
			reinforced.findViewById(R.id.confirm_button).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.troop_confirm_button).performClick();
			assertTrue(driver.until(30, () -> driver.current() == marches && StartDriver.texts(reinforced)
					.contains(marches.getString(R.string.mili_state_finished))));
			assertTrue(driver.until(20, () -> StartDriver.stock().gold == gold - 10));
			View row = row(marches, "洛阳", "40");
			assertTrue(StartDriver.texts(row).containsAll(List.of("洛阳", "40", "行军中")));
			row.findViewById(R.id.confirm_button).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.troop_confirm_button).performClick();
			assertTrue(driver.until(30, () -> driver.current() == marches && StartDriver.texts(row)
					.contains(marches.getString(R.string.mili_state_finished))));
			assertTrue(StartDriver.texts(reinforced).contains(marches.getString(R.string.mili_state_finished)));
		} finally {
			driver.close();
		}
	}

	/**
	 * From the union screen, the union map: a MainActivity of its own over the city's, once the union
	 * cities and their holders are in.
	 */
	static Activity open(StartDriver driver, Activity union) throws Exception {
		Activity main = driver.activities.stream().filter(a -> a instanceof MainActivity && !a.isFinishing()).findFirst().get();
		union.findViewById(R.id.unionshoubtn).performClick();
		Activity map = driver.runUntil(30, a -> a instanceof MainActivity && a != main
				&& GameSceneManager.getInstance().getCurrent() instanceof CityMapScreen
				&& GameContext.getInstance().getUnionCityList().order.size() == 2);
		assertTrue(map instanceof MainActivity && map != main);
		return map;
	}

	/** From the union map: the city's button (reinforce, attack), its screen's archers sent, back to the map. */
	private static void send(StartDriver driver, Activity map, String city, String button, Class<?> screen, int submit,
			String archers) throws Exception {
		StartDriver.tap(city);
		StartDriver.tap(button);
		Activity sending = driver.runUntil(30, a -> screen.isInstance(a));
		StartDriver.field(sending.getWindow().getDecorView(), "弓兵数量").setText(archers);
		sending.findViewById(submit).performClick();
		assertTrue(driver.runUntil(30, a -> a == map) == map);
	}

	/** The march list's row that shows the texts. */
	private static View row(Activity marches, String... texts) {
		ViewGroup rows = marches.findViewById(R.id.action_layout);
		View row = null;
		for (int i = 0; i < rows.getChildCount(); i++) {
			row = StartDriver.texts(rows.getChildAt(i)).containsAll(List.of(texts)) ? rows.getChildAt(i) : row;
		}
		return row;
	}

	/** The union map's bottom menu's label of the name: its text. */
	private static String label(String name) {
		Group bottom = ReflectionHelpers.getField(GameSceneManager.getInstance().getCurrent(), "bottomGroup");
		return ((WrappedLabel) bottom.findActor(name)).getText();
	}

	/** A finger down and up on the union map's screen at (x, y), which the screen shows. */
	private static void touch(float x, float y) {
		assertTrue(x + "," + y + " off the screen", x >= 0 && y >= 0 && x < Services.screen.getWidth() && y < Services.screen.getHeight());
		View surface = ((ViewRenderer) Services.screen).getView();
		((InputHandler) Services.input).onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		((InputHandler) Services.input).onTouch(surface, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
	}
}
