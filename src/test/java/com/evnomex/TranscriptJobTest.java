package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.BattleNewResultActivity;
import com.evnomex.activity.TranscriptActivity;
import com.evnomex.activity.TranscriptSelectCorpsActivity;
import com.evnomex.battle.TranscriptScreen;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * A transcript level fought from the start: the transcript screen's levels are wired once the
 * stand-in's state (112) is in, the first level opens the transcript map (MainActivity's mode 105)
 * with its one open gate, the gate's attack picks the troops (TranscriptSelectCorpsActivity; the
 * capacity left shows after each count typed), whose challenge (113) the stand-in fights against the
 * section's troops (ScenarioDesc.csv) and pushes as a scenario battle report (823); after the
 * countdown the battle plays (102) to its result, the section's hundred and seventy beaten by a new
 * player's hundred footmen and hundred archers; back on the levels, a vigor is gone and three are bought (114, the count
 * bounded by what can still be bought), and the
 * chapter's map opens on the next section's gate too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class TranscriptJobTest {
	@Test
	public void aLevelIsFoughtAndItsResultShown() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("transcript");
			Activity levels = driver.runUntil(30, a -> a instanceof TranscriptActivity && vigor(a).equals("体力：50"));
			assertTrue(levels instanceof TranscriptActivity);

			levels.findViewById(R.id.level1).performClick();
			assertTrue(driver.until(30, () -> GameSceneManager.getInstance().getCurrent() instanceof TranscriptScreen
					&& gateShown("gate_image0") && !gateShown("gate_image1")));
			StartDriver.tap("gate_image0");
			StartDriver.tap("subjugate");
			Activity corps = driver.runUntil(30, a -> a instanceof TranscriptSelectCorpsActivity);
			assertTrue(corps instanceof TranscriptSelectCorpsActivity);
			// a hundred footmen and a hundred archers of the section's capacity (200): what is left shows at once
			((EditText) corps.findViewById(R.id.eInfantry)).setText("100");
			assertEquals(corps.getString(R.string.SurplusPrompt) + 100, WorldMapJobTest.text(corps, R.id.TextSurplusPrompt));
			((EditText) corps.findViewById(R.id.eCatapult)).setText("100");
			assertEquals(corps.getString(R.string.SurplusPrompt) + 0, WorldMapJobTest.text(corps, R.id.TextSurplusPrompt));
			corps.findViewById(R.id.BtnConform).performClick();

			// the countdown, the battle and its result (the driver closes it as a user does)
			assertTrue(driver.runUntil(60, a -> result(driver) != null
					&& GameSceneManager.getInstance().getCurrent() instanceof TranscriptScreen) != null);
			List<String> shown = StartDriver.texts(result(driver).getWindow().getDecorView());
			assertTrue(shown.toString(), shown.contains("消灭敌军：170"));

			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(30, a -> a == levels) == levels);
			assertEquals("体力：49", vigor(levels));

			// vigor bought (114) for Scheme4VigorRenew.csv's gold a point, of its fifty to buy in all: one more (+), then
			// three typed
			float gold = StartDriver.stock().gold;
			levels.findViewById(R.id.buy_power).performClick();
			Dialog buy = ShadowDialog.getLatestDialog();
			assertEquals("当前体力49，购买上限50，已购买0点", ((TextView) buy.findViewById(R.id.txt_remind)).getText().toString());
			buy.findViewById(R.id.btn_increase).performClick();
			EditText count = (EditText) buy.findViewById(R.id.txt_count);
			assertEquals("2", count.getText().toString());
			count.setText("3");
			count.onEditorAction(0);
			assertEquals("总价3，次数3", ((TextView) buy.findViewById(R.id.txt_msg)).getText().toString());
			buy.findViewById(R.id.btn_confirm).performClick();
			assertTrue(driver.until(30, () -> driver.current() == levels && "体力：52".equals(vigor(levels))
					&& StartDriver.stock().gold == gold - 3));
			assertEquals(47, GameContext.getInstance().getStatusBundle().reserve);

			// the section won: the chapter's map opens on its next section's gate too
			levels.findViewById(R.id.level1).performClick();
			assertTrue(driver.until(30, () -> GameSceneManager.getInstance().getCurrent() instanceof TranscriptScreen
					&& gateShown("gate_image1")));
		} finally {
			driver.close();
		}
	}

	private static String vigor(Activity levels) {
		return WorldMapJobTest.text(levels, R.id.txt_vigour);
	}

	/** Whether the transcript map shows that gate. */
	static boolean gateShown(String gate) {
		try {
			java.lang.reflect.Field map = TranscriptScreen.class.getDeclaredField("transcriptMap");
			map.setAccessible(true);
			Object layer = map.get(GameSceneManager.getInstance().getCurrent());
			return layer != null && ((ui.scene.Group) layer).findActor(gate) != null;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** The battle result screen shown after the start's (the intro battle's comes first), or null. */
	static Activity result(StartDriver driver) {
		int shown = 0;
		for (Activity activity : driver.activities) {
			if (activity instanceof BattleNewResultActivity && ++shown == 2) {
				return activity;
			}
		}
		return null;
	}
}
