package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnomex.activity.GenericPropActivity;
import com.evnomex.activity.ShoppingMallActivity;
import com.evnomex.activity.TreasureActivity;
import com.evnomex.activity.TreasureChestActivity;
import com.evnomex.model.GameContext;
import com.evnomex.model.ResourceBundle;
import com.evnomex.service.StatAggregatorTask;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import ui.scene.Group;

/**
 * The mall from the city screen's bottom menu: the new goods the stand-in lists show by name; the
 * bronze sword (10 gold, its screen's 金币售价), whose 说明： reads the item table's description, is bought with the
 * gold the city has: its confirm names it, the gold goes
 * down by its price and the bag then holds a second sword; buying it again with 5 gold is refused
 * with the program's gold-is-short message and the gold stays as it was. The hot goods tab then lists the sword the
 * mall has sold, the equipment tab, shown selected, the sword and the armour, the items tab the speed-up order. The bag's chest, its
 * 钥匙 confirmed, is sold to the system: it leaves the bag and its price comes into the stock.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MallJobTest {
	@Test
	public void goodsShowAndABuyTakesGoldAndGivesTheItemOneWithTooLittleIsRefused() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			Object city = GameSceneManager.getInstance().getCurrent();
			Field menu = city.getClass().getDeclaredField("bottomMenu");
			menu.setAccessible(true);
			((Group) menu.get(city)).findActor("shop").isInsideRegion(0, 0, 0, 0);
			Activity mall = driver.runUntil(30, a -> a instanceof ShoppingMallActivity && !texts(a).isEmpty()
					&& texts(a).contains("青铜剑"));
			assertTrue(mall instanceof ShoppingMallActivity);
			assertTrue(texts(mall).containsAll(List.of("金币：", "装备", "道具", "宝箱", "青铜剑", "皮甲", "加速令")));

			// bought with the city's gold: the confirm names the sword, its price comes off the gold
			float before = gold();
			icon(mall.findViewById(R.id.goodsGridContainer), 1001L).performClick();
			Activity bought = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			// its screen captions its gold price as one
			assertTrue(driver.until(30, () -> texts(bought).containsAll(List.of("金币售价", "10"))));
			// 说明： the item table's description (ItemsAttribute.csv's 描述 of 1001)
			assertEquals("普通的青铜剑。", ((TextView) bought.findViewById(R.id.legion_content)).getText().toString());
			bought.findViewById(R.id.chat_btn).performClick();
			shadowOf(bought.getMainLooper()).idle();
			AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(shadowOf(confirm).getMessage().toString().contains("青铜剑"));
			confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.runUntil(30, a -> a == mall) == mall);
			assertEquals(before - 10, gold(), 0f);

			// a player with 5 gold: the stock the city brought in is spent down to that
			ResourceBundle spent = new ResourceBundle();
			spent.gold = gold() - 5;
			((StatAggregatorTask) GameContext.getInstance().getTaskManager().getTask("generateres")).removeEffect(spent);
			shadowOf(mall.getMainLooper()).idle();
			float gold = gold();
			assertTrue(gold < 10);
			View sword = icon(mall.findViewById(R.id.goodsGridContainer), 1001L);
			sword.performClick();
			Activity prop = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			assertTrue(prop instanceof GenericPropActivity);
			prop.findViewById(R.id.chat_btn).performClick();
			shadowOf(prop.getMainLooper()).idle();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			shadowOf(prop.getMainLooper()).idle();
			AlertDialog refusal = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(refusal.isShowing());
			assertEquals(prop.getString(R.string.buygoldisshort), shadowOf(refusal).getMessage().toString());
			assertEquals(gold, gold(), 0f);
			assertFalse(prop.isFinishing());

			// the hot goods: the sword the mall has sold; the classes' tabs: the equipment, the items
			prop.findViewById(R.id.close).performClick();
			mall.findViewById(R.id.hotButton).performClick();
			assertTrue(driver.until(30, () -> driver.current() == mall && texts(mall).contains("青铜剑") && !texts(mall).contains("皮甲")));
			mall.findViewById(R.id.thirdButton).performClick();
			assertTrue(driver.until(30, () -> driver.current() == mall && texts(mall).containsAll(List.of("青铜剑", "皮甲"))
					&& !texts(mall).contains("加速令")));
			// the pressed tab shows selected (its down face), 新品 and 热卖 not (their up faces)
			assertEquals(R.drawable.button_down_3, face(mall, R.id.thirdButton));
			assertEquals(R.drawable.button_up, face(mall, R.id.newButton));
			assertEquals(R.drawable.button_up_2, face(mall, R.id.hotButton));
			mall.findViewById(R.id.fourthButton).performClick();
			assertTrue(driver.until(30, () -> driver.current() == mall && texts(mall).contains("加速令") && !texts(mall).contains("青铜剑")));

			// the bag: the bought sword beside the account's own
			mall.finish();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("treasure");
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && BagJobTest.cells(a).size() == 4);
			assertEquals(List.of("加速令", "铜宝箱", "青铜剑", "青铜剑"), BagJobTest.names(BagJobTest.cells(bag)));

			// the chest's 钥匙 and its confirm (60): the chest is sold to the system, it leaves the bag and its price
			// (the item table's 50 copper) comes into the stock
			float copper = StartDriver.stock().copper;
			BagJobTest.cells(bag).get(1).performClick();
			Activity chest = driver.runUntil(30, a -> a instanceof TreasureChestActivity);
			chest.findViewById(R.id.informBtn).performClick();
			shadowOf(chest.getMainLooper()).idle();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.until(30, () -> driver.current() == bag && BagJobTest.cells(bag).size() == 3));
			assertEquals(List.of("加速令", "青铜剑", "青铜剑"), BagJobTest.names(BagJobTest.cells(bag)));
			assertEquals(copper + 50, StartDriver.stock().copper, 0f);
		} finally {
			driver.close();
		}
	}

	private static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		StartDriver.texts(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	/** The goods icon whose tag is the goods id. */
	static View icon(View view, long id) {
		if (view.getId() == R.id.goodsImageView && Long.valueOf(id).equals(view.getTag())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = icon(((ViewGroup) view).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The mall's goods of the item number bought (61): its prop screen's buy and its confirm, and the mall again. */
	static void buy(StartDriver driver, Activity mall, long number) throws Exception {
		icon(mall.findViewById(R.id.goodsGridContainer), number).performClick();
		Activity goods = driver.runUntil(30, a -> a instanceof GenericPropActivity);
		goods.findViewById(R.id.chat_btn).performClick();
		shadowOf(goods.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(driver.runUntil(30, a -> a == mall) == mall);
	}

	/** The drawable a tab's face was made from. */
	private static int face(Activity mall, int tab) {
		return shadowOf(mall.findViewById(tab).getBackground()).getCreatedFromResId();
	}

	private static float gold() {
		return StartDriver.stock().gold;
	}
}
