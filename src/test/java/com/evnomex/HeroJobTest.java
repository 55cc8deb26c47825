package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.EquipmentsActivity;
import com.evnomex.activity.HeroActivity;
import com.evnomex.activity.HerosubEquipActivity;
import com.evnomex.activity.HerosubSkillActivity;
import com.evnomex.activity.TreasureActivity;
import com.evnomex.model.Account;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The hero screen from the city screen: it lists the account's hero (its first battle array); the
 * empty weapon slot opens the bag, whose bronze sword is fitted on (25, FU_UP) and then shows in
 * the slot; the bag's chest opened gives strengthen stones, and the slot's equipment screen strengthens the sword
 * (26): it shows +1, its reset asks for the stone's commodity (111), and a stone and the copper its prompt names leave the bag and the stock; it takes it off again
 * (25, FU_DOWN) and the slot is empty. The leader's spare point put on intelligence is assigned (49), and the
 * points reset (50) for their gold, as the skill points are (91) on a skill's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class HeroJobTest {
	/** The hero group's first slot and the equipment group's weapon slot, as HeroActivity numbers them. */
	static final int HERO_SLOT = 2130837597;
	static final int WEAPON_SLOT = 2130837979;
	/** The skill group's first slot. */
	static final int SKILL_SLOT = 2130838265;

	@Test
	public void heroIsListedAndAnItemIsEquippedAndUnequipped() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("hero");
			Activity hero = driver.runUntil(30, a -> a instanceof HeroActivity);
			assertEquals("锋矢阵", GameContext.getInstance().getAccount().findHeroById(1).name);
			assertEquals(hero.getString(R.string.hero_quality_1), slotText(hero.findViewById(HERO_SLOT)));
			assertNull(hero.findViewById(WEAPON_SLOT));

			// the empty weapon slot: the bag, its sword, fitted on
			weaponSlot(hero).performClick();
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && BagJobTest.cells(a).size() == 3);
			View sword = BagJobTest.cells(bag).get(2);
			assertEquals("青铜剑", BagJobTest.names(BagJobTest.cells(bag)).get(2));
			float copper = StartDriver.stock().copper;
			sword.performClick();
			Activity equip = driver.runUntil(30, a -> a instanceof EquipmentsActivity);
			equip.findViewById(R.id.equipFitButton).performClick();
			confirm(equip);
			assertTrue(driver.until(30, () -> driver.current() == bag && BagJobTest.cells(bag).size() == 2));
			assertEquals(copper - 100, StartDriver.stock().copper, 0f);
			BagJobTest.openChest(driver, bag);
			driver.runUntil(30, a -> GameContext.getInstance().getStorage().countItemsByType(8) == 2);
			bag.findViewById(R.id.closeTreasure).performClick();
			assertTrue(driver.until(30, () -> driver.current() == hero && hero.findViewById(WEAPON_SLOT) != null));

			// the worn sword's screen: taken off
			hero.findViewById(WEAPON_SLOT).performClick();
			Activity worn = driver.runUntil(30, a -> a instanceof HerosubEquipActivity);
			assertEquals("青铜剑", ((TextView) worn.findViewById(R.id.equipName)).getText().toString());

			// strengthened (26) to +1 for a stone and 1200 copper (EquipStrengthenLevel.csv's level 1, 20% more)
			worn.findViewById(R.id.equipUpgradeButton).performClick();
			shadowOf(worn.getMainLooper()).idle();
			assertEquals("强化青铜剑需要1个强化石，另需1200铜钱，确定强化吗？",
					shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TextView level = worn.findViewById(R.id.equipLevel);
			assertTrue(driver.until(30, () -> "+1".contentEquals(level.getText())));
			assertEquals(copper - 100 - 1200, StartDriver.stock().copper, 0f);
			assertEquals(1, GameContext.getInstance().getStorage().countItemsByType(8));
			// its reset's confirm asks for the strengthen stone's commodity (111): the waiting closes
			int waited = waiting().size();
			worn.findViewById(R.id.equipResetButton).performClick();
			confirm(worn);
			assertTrue(driver.until(30, () -> waiting().size() == waited + 1 && !waiting().get(waited).isShowing()));
			worn.findViewById(R.id.equipTakeOffButton).performClick();
			confirm(worn);
			driver.runUntil(30, a -> ((TextView) a.findViewById(R.id.equipName)).getText().length() == 0);
			assertEquals("", ((TextView) worn.findViewById(R.id.equipName)).getText().toString());
			worn.findViewById(R.id.closebtn).performClick();
			assertTrue(driver.until(30, () -> driver.current() == hero && hero.findViewById(WEAPON_SLOT) == null));
			assertNotNull(weaponSlot(hero));

			// the leader's level gives five spare points: one put on intelligence and assigned (49), then all
			// reset (50) for ResetPoints.csv's 20 gold
			Account leader = GameContext.getInstance().getAccount();
			TextView spare = hero.findViewById(R.id.HeroRemainingPointsValueTextView);
			TextView intelligence = hero.findViewById(R.id.HeroIntelligenceValueTextView);
			assertEquals("5", spare.getText().toString());
			hero.findViewById(R.id.HeroIntelligenceIncreaseButton).performClick();
			hero.findViewById(R.id.HeroRefreshEffectButton).performClick();
			confirm(hero);
			assertTrue(driver.until(30, () -> leader.exp == 1 && leader.coins == 4));
			assertEquals("001", intelligence.getText().toString());
			assertEquals("4", spare.getText().toString());
			float gold = StartDriver.stock().gold;
			hero.findViewById(R.id.HeroTotalEffectButton).performClick();
			confirm(hero);
			assertTrue(driver.until(30, () -> leader.exp == 0 && leader.coins == 5));
			assertEquals("000", intelligence.getText().toString());
			assertEquals("5", spare.getText().toString());
			assertEquals(gold - 20, StartDriver.stock().gold, 0f);

			// the first skill's screen: the skill points reset (91) for ResetPoints.csv's 50 gold
			hero.findViewById(SKILL_SLOT).performClick();
			Activity skill = driver.runUntil(30, a -> a instanceof HerosubSkillActivity);
			skill.findViewById(R.id.skillResetButton).performClick();
			confirm(skill);
			assertTrue(driver.until(30, () -> StartDriver.stock().gold == gold - 70));
		} finally {
			driver.close();
		}
	}

	/** The equipment group's first slot (the weapon's), empty or not. */
	private static View weaponSlot(Activity hero) {
		ViewGroup rows = hero.findViewById(R.id.HeroPlayerTotalHeroLinearLayout);
		ViewGroup equipment = (ViewGroup) rows.getChildAt(0);
		return ((ViewGroup) equipment.getChildAt(1)).findViewById(R.id.HerobuttonImageView);
	}

	/** The text a slot shows above its button. */
	private static String slotText(View slot) {
		View item = (View) slot.getParent().getParent();
		return ((TextView) item.findViewById(R.id.HeroEquipCountTextView)).getText().toString();
	}

	/** The waiting dialogs (正在等待服务器回复…) shown so far. */
	static List<Dialog> waiting() {
		List<Dialog> shown = new ArrayList<Dialog>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.findViewById(R.id.net_message) != null) {
				shown.add(dialog);
			}
		}
		return shown;
	}

	private static void confirm(Activity activity) {
		shadowOf(activity.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
	}
}
