package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.UnionDetectActivity;
import com.evnomex.activity.UnionReinforceActivity;
import com.evnomex.activity.UnionWithdrawActivity;
import com.evnomex.battle.CityMapScreen;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import labels.WrappedLabel;
import ui.scene.Group;

/**
 * The union map, from the union screen of the stand-in's union the player leads: it opens on a
 * MainActivity of its own (mode 103) over the city's, with the union cities and who holds them (the
 * stand-in's 2041); the player's union's city shows its holder, its detect and withdraw screens
 * open on the troops that hold it, 100 of them are withdrawn, and 30 of the archers the player gave
 * the union's army reinforce it.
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

			// the player's union's city: its holder, its garrison (AllianceMap.csv's 600 footmen) on detect
			StartDriver.tap("长安");
			assertEquals("Jianye", label("txtunionname"));
			StartDriver.tap("detect");
			Activity detect = driver.runUntil(30, a -> a instanceof UnionDetectActivity);
			List<String> shown = UnionJoinJobTest.texts(detect);
			assertTrue(shown.toString(), shown.contains("长安") && Collections.indexOfSubList(shown, List.of("所属联盟：", "Jianye")) >= 0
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
			assertEquals(500, GameContext.getInstance().getTroopList().getTroop(2).formation.findItem(0).count);

			// 30 of the union's archers reinforce it: they leave the union's army and, the map opened again, hold the city
			StartDriver.tap("reinforce");
			Activity reinforce = driver.runUntil(30, a -> a instanceof UnionReinforceActivity);
			// each count and field named by its kind (the union's 100 archers), the fourth row's field on an 800x480 screen
			List<String> texts = UnionJoinJobTest.texts(reinforce);
			assertTrue(texts.toString(), texts.contains("增援：长安") && Collections.indexOfSubList(texts, List.of("弓兵：", "100")) >= 0);
			assertTrue(StartDriver.onScreen(reinforce, R.id.reinforce_4_edit));
			StartDriver.field(reinforce.getWindow().getDecorView(), "弓兵数量").setText("30");
			reinforce.findViewById(R.id.confirm_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			assertEquals(70, GameContext.getInstance().getTroopHolder().formation.findItem(2).count);
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			open(driver, union);
			assertTrue(driver.until(30, () -> GameContext.getInstance().getTroopList().getTroop(2).formation.findItem(2).count == 330));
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
				&& GameContext.getInstance().getTroopList().order.size() == 2);
		assertTrue(map instanceof MainActivity && map != main);
		return map;
	}

	/** The union map's bottom menu's label of the name: its text. */
	private static String label(String name) throws Exception {
		Object screen = GameSceneManager.getInstance().getCurrent();
		Field bottom = CityMapScreen.class.getDeclaredField("bottomGroup");
		bottom.setAccessible(true);
		return ((WrappedLabel) ((Group) bottom.get(screen)).findActor(name)).getText();
	}
}
