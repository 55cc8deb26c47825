package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MakeEquipmentActivity;
import com.evnomex.activity.TreasureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Equipment making from the city screen's bottom menu: the screen lists the item table's equipment
 * and shows the first, the bronze sword, whose recipe asks for two strengthen stones: with none in the
 * bag its make is refused; with the two the bag's chest held, its make (115, after the confirm) is
 * answered with the made dialog, and the bag then holds a second sword and no stones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MakeEquipmentJobTest {
	@Test
	public void anEquipmentIsMade() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			StartDriver.tap("makeequipment");
			Activity refused = driver.runUntil(30, a -> a instanceof MakeEquipmentActivity);
			assertEquals("青铜剑", ((TextView) refused.findViewById(R.id.makeEquipName)).getText().toString());
			refused.findViewById(R.id.makeEquipButton).performClick();
			assertEquals(refused.getString(R.string.nomaterialformake), ShadowToast.getTextOfLatestToast());
			refused.findViewById(R.id.closebtn).performClick();

			// the stones from the bag's chest
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("treasure");
			Activity chests = driver.runUntil(30, a -> a instanceof TreasureActivity && BagJobTest.cells(a).size() == 3);
			BagJobTest.openChest(driver, chests);
			driver.runUntil(30, a -> BagJobTest.names(BagJobTest.cells(chests)).contains("强化石"));
			chests.findViewById(R.id.closeTreasure).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("makeequipment");
			Activity make = driver.runUntil(30, a -> a instanceof MakeEquipmentActivity && a != refused);
			make.findViewById(R.id.makeEquipButton).performClick();
			shadowOf(make.getMainLooper()).idle();
			AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(make.getString(R.string.make_equipment_confirm), shadowOf(confirm).getMessage().toString());
			confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			driver.runUntil(30, a -> ShadowDialog.getLatestDialog().findViewById(R.id.makeEquipDoneImage) != null);
			assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.makeEquipDoneImage) != null);

			make.findViewById(R.id.closebtn).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("treasure");
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && a != chests && BagJobTest.cells(a).size() == 3);
			assertEquals(List.of("加速令", "青铜剑", "青铜剑"), BagJobTest.names(BagJobTest.cells(bag)));
		} finally {
			driver.close();
		}
	}
}
