package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.SeekBar;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.activity.UnionAttackActivity;
import com.evnomex.activity.UnionArmyDonateActivity;
import com.evnomex.activity.UnionArmyTrainListActivity;
import com.evnomex.battle.BattleScreen;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;
import com.evnomex.net.MessageHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * A union battle from the start, as the chieftain of the stand-in's union that had none: the city's
 * 100 archers, given to the union's army with the donation screen's bar, are sent from the union map
 * against the other union's city (洛阳); the attack shows in the march list, marching, and, once there
 * (the stand-in's union battle report, pushed as 2613), its button plays the battle (MainActivity's union
 * battle screen, 104) to its result: the archers all fall to the city's 1100 defenders, 132 of whom
 * fall with them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionBattleJobTest {
	@Test
	public void aUnionAttackIsFoughtAndItsResultShown() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity union = UnionJoinJobTest.chieftain(driver);
			giveArchers(driver, union);
			// the army screen closed otherwise than by its close button or back (by the system) hears no more replies
			union.findViewById(R.id.unionarmymess).performClick();
			Activity army = driver.runUntil(30, a -> a instanceof UnionArmyTrainListActivity);
			army.finish();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			assertEquals(0, GameRequests.getReturnCode((MessageHandler) army));

			// from the union map, against 洛阳, Luoyang's city
			Activity map = UnionMapJobTest.open(driver, union);
			StartDriver.tap("洛阳");
			StartDriver.tap("attack");
			Activity attack = driver.runUntil(30, a -> a instanceof UnionAttackActivity);
			assertTrue(attack instanceof UnionAttackActivity);
			assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(attack), List.of("弓兵：", "100")) >= 0);
			// a delete on the empty count field reaches the screen, which still hears the attack's reply
			StartDriver.field(attack.getWindow().getDecorView(), "弓兵数量").requestFocus();
			attack.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
			StartDriver.field(attack.getWindow().getDecorView(), "弓兵数量").setText("100");
			attack.findViewById(R.id.unionAttackSubmitButton).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			assertEquals(0, GameContext.getInstance().getTroopHolder().formation.findItem(2).count);

			// the march list, from the city: the attack on 洛阳 with the 100 archers, then there
			Activity marches = marches(driver, union);
			List<String> row = StartDriver.texts(marches.findViewById(R.id.action_layout));
			assertTrue(row.toString(), row.containsAll(List.of("目标：", "洛阳", "弓兵", "100", "状态：", "行军中")));
			assertTrue(driver.runUntil(150, a -> StartDriver.texts(a.getWindow().getDecorView())
					.contains(a.getString(R.string.mili_state_arrived))) == marches);
			Button play = (Button) marches.findViewById(R.id.action_layout).findViewById(R.id.confirm_button);
			assertEquals(marches.getString(R.string.mili_battle), play.getText().toString());

			// its battle, played to its result (the driver closes it, as a user does, back to the list)
			play.performClick();
			assertTrue(driver.until(30, () -> GameSceneManager.getInstance().getCurrent() instanceof BattleScreen));
			assertTrue(driver.runUntil(40, a -> TranscriptJobTest.result(driver) != null && a == marches) == marches);
			List<String> result = StartDriver.texts(TranscriptJobTest.result(driver).getWindow().getDecorView());
			assertTrue(result.toString(), result.contains("消灭敌军：132"));
		} finally {
			driver.close();
		}
	}

	/** From the union map: the map and the union screen closed, the city's march list, once its rows are in. */
	static Activity marches(StartDriver driver, Activity union) throws Exception {
		StartDriver.tap("btnclose");
		assertTrue(driver.runUntil(10, a -> a == union) == union);
		union.findViewById(R.id.gc_closebtn).performClick();
		assertTrue(driver.runUntil(10, a -> a instanceof MainActivity
				&& GameSceneManager.getInstance().getCurrent() instanceof CityScreen) instanceof MainActivity);
		StartDriver.tap("action");
		Activity marches = driver.runUntil(30, a -> a instanceof MiliActionActivity);
		driver.runUntil(2, a -> false);
		return marches;
	}

	/** From the union screen: the city's 100 archers to the union's army, the archers' bar dragged to its end. */
	static void giveArchers(StartDriver driver, Activity union) throws Exception {
		union.findViewById(R.id.unionarmymess).performClick();
		Activity army = driver.runUntil(30, a -> a instanceof UnionArmyTrainListActivity);
		army.findViewById(R.id.unionArmyTrainDonateButton).performClick();
		Activity give = driver.runUntil(30, a -> a instanceof UnionArmyDonateActivity);
		((SeekBar) give.findViewById(R.id.unionDonateBar2)).setProgress(100);
		assertEquals("100", StartDriver.field(give.getWindow().getDecorView(), "弓兵数量").getText().toString());
		assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(give), List.of("弓兵：", "100")) >= 0);
		assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(give), List.of("可获贡献：", "10000")) >= 0);
		give.findViewById(R.id.uniondonate_confirm).performClick();
		assertTrue(driver.runUntil(30, a -> a == army) == army);
		assertEquals(100, GameContext.getInstance().getTroopHolder().formation.findItem(2).count);
		army.findViewById(R.id.titleReturnButton).performClick();
		assertTrue(driver.runUntil(10, a -> a == union) == union);
	}
}
