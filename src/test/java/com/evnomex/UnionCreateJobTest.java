package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.PrayTreeActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionCreateActivity;
import com.evnomex.activity.UnionNoJoinActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.GameContext;
import com.evnomex.protocol.AllianceRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A union created from the start, once the player has what AllianceBase.csv asks (10000 copper, renown
 * level 5): the mountain fort beside the city, won with the city's 300 footmen, gives renown for level 5;
 * fourteen shakes of the money tree, bought for gold, give 500 copper each at that level, which the city's
 * stock shows at once. The create screen then takes a name: none is refused with the program's message, a name makes the union, whose
 * chieftain the player is, paid from the city's copper.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionCreateJobTest {
	@Test
	public void aUnionIsCreatedByName() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));

			// renown: the fort won, the leader's level-up to level 5
			Activity upgrade = RenownJobTest.win(driver, main, "119,81", "300");
			upgrade.findViewById(R.id.btn_dialog_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			assertEquals(5, GameContext.getInstance().getAccount().fame);
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);

			// copper: fourteen shakes of the money tree
			StartDriver.tap("moneytree");
			Activity tree = driver.runUntil(30, a -> a instanceof PrayTreeActivity);
			TextView remaining = tree.findViewById(R.id.praytree_remaining);
			tree.findViewById(R.id.praytree_buy_btn).performClick();
			for (int more = 1; more < 14; more++) {
				ShadowDialog.getLatestDialog().findViewById(R.id.praytree_buy_add).performClick();
			}
			ShadowDialog.getLatestDialog().findViewById(R.id.praytree_buy_ok).performClick();
			assertTrue(driver.until(30, () -> "14".equals(remaining.getText().toString())));
			for (int shaken = 1; shaken <= 14; shaken++) {
				String left = Integer.toString(14 - shaken);
				tree.findViewById(R.id.praytree_shake_btn).performClick();
				assertTrue(driver.until(30, () -> ShadowAlertDialog.getLatestAlertDialog() != null
						&& ShadowAlertDialog.getLatestAlertDialog().isShowing()));
				ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
				shadowOf(tree.getMainLooper()).idle();
				assertEquals(left, remaining.getText().toString());
			}
			tree.findViewById(R.id.praytree_exit_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);

			// the shaken copper in the city's stock (the sync the server pushes after each shake, 82)
			assertTrue(driver.until(30, () -> StartDriver.stock().copper == 10000));

			// the union: no name refused, then a name
			StartDriver.tap("union");
			Activity menu = driver.runUntil(30, a -> a instanceof UnionNoJoinActivity);
			menu.findViewById(R.id.union_guild_create).performClick();
			Activity create = driver.runUntil(30, a -> a instanceof UnionCreateActivity);
			assertTrue(create instanceof UnionCreateActivity);
			((EditText) create.findViewById(R.id.unionMessageDescEdit)).setText("A new league");
			create.findViewById(R.id.unionDonateButton).performClick();
			assertEquals(create.getString(R.string.union_name_empty), ShadowToast.getTextOfLatestToast());
			driver.runUntil(2, a -> false);
			assertTrue(driver.current() == create);
			((EditText) create.findViewById(R.id.unionMessageNameEdit)).setText("Evnomex");
			float before = StartDriver.stock().copper;
			create.findViewById(R.id.unionDonateButton).performClick();
			Activity union = driver.runUntil(30, a -> a instanceof UnionActivity
					&& UnionJoinJobTest.texts(a).contains("Evnomex"));
			assertTrue(union instanceof UnionActivity);
			assertEquals(AllianceRank.AA_CHIEFTAIN.getNumber(), GameContext.getInstance().getUnitInfo().attribute);
			assertEquals(before - 10000, StartDriver.stock().copper, 0f);
			assertTrue(UnionJoinJobTest.texts(union).contains("A new league"));
		} finally {
			driver.close();
		}
	}
}
