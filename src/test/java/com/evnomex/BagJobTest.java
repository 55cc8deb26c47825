package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.activity.ChatActivity;
import com.evnomex.activity.EquipmentsActivity;
import com.evnomex.activity.GenericPropActivity;
import com.evnomex.activity.ShoppingMallActivity;
import com.evnomex.activity.TreasureActivity;
import com.evnomex.activity.TreasureChestActivity;
import com.evnomex.model.GameContext;
import com.evnomex.model.Storage;
import com.evnomex.newfunction.RewardDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bag from the city screen's treasure button: the knapsack the stand-in sends (17) fills it with
 * the account's bronze sword, speed-up order and bronze chest; the order's cell opens its prop screen,
 * whose 说明： reads the item table's description and whose use sends it (104); the chest's cell opens the
 * chest screen, whose open sends it (30): the reward
 * dialog shows what it held (two strengthen stones, a speed-up order), which the bag then holds beside the
 * sword. The sword is strengthened (26): it shows +1, and a stone and the copper leave the bag and the stock; its trade
 * sells it to the system (60): it leaves the bag, and its price comes into the stock; so does the order's 交易, whose
 * dialog, as the stones' count dialog, words it so.
 * A horn (喇叭) bought in the mall and used from the bag sends its line (12): the line shows as a notice, and the
 * horn leaves the bag; the chat's world tab lists it with the role's name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class BagJobTest {
	@Test
	public void bagShowsItsItemsOneIsUsedAndTheChestOpened() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("treasure");
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && cells(a).size() == 3);
			assertEquals(List.of("加速令", "铜宝箱", "青铜剑"), names(cells(bag)));

			View order = cells(bag).get(0);
			order.performClick();
			Activity prop = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			// 说明： the item table's description (ItemsAttribute.csv's 描述 of 2003)
			assertEquals("缩短一小时建造时间。", ((TextView) prop.findViewById(R.id.legion_content)).getText().toString());
			Button use = prop.findViewById(R.id.trade_btn);
			assertEquals(prop.getString(R.string.prop_use), use.getText().toString());
			use.performClick();

			assertTrue(driver.until(30, () -> driver.current() == bag && cells(bag).size() == 2));
			assertEquals(List.of("铜宝箱", "青铜剑"), names(cells(bag)));

			// the chest: its screen shows its name, its open brings the reward's dialog, and its OK the bag back
			openChest(driver, bag);
			assertTrue(driver.until(30, () -> driver.current() == bag && cells(bag).size() == 3));
			assertEquals(List.of("强化石", "加速令", "青铜剑"), names(cells(bag)));

			// the two stones' 交易 (beside the market's 出售) opens the count dialog, which words the sale to the system
			// as the sword's 交易 does; cancelled
			cells(bag).get(0).performClick();
			Activity stones = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			Button trade = stones.findViewById(R.id.trade_btn);
			assertEquals("交易", trade.getText().toString());
			trade.performClick();
			Dialog count = ShadowDialog.getLatestDialog();
			count.findViewById(R.id.btnIncrease).performClick();
			assertEquals(List.of("将强化石×2卖给系统，换取20铜钱", "-", "2", "+", "确定", "取消"),
					StartDriver.texts(count.getWindow().getDecorView()));
			count.findViewById(R.id.btnCancel).performClick();
			stones.findViewById(R.id.close).performClick();
			driver.runUntil(30, a -> a == bag);

			// the sword strengthened (26) to +1 for a stone and 1200 copper (EquipStrengthenLevel.csv's level 1, 20% more)
			float copper = StartDriver.stock().copper;
			cells(bag).get(2).performClick();
			Activity sword = driver.runUntil(30, a -> a instanceof EquipmentsActivity);
			sword.findViewById(R.id.equipUpgradeButton).performClick();
			shadowOf(sword.getMainLooper()).idle();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			TextView level = sword.findViewById(R.id.equipLevel);
			assertTrue(driver.runUntil(30, a -> "+1".contentEquals(level.getText())) == sword);
			assertEquals(copper - 1200, StartDriver.stock().copper, 0f);

			// the sword traded: sold to the system for the item table's price (100 copper); the bag asked anew holds
			// the stone left
			sword.findViewById(R.id.equipTradeButton).performClick();
			shadowOf(sword.getMainLooper()).idle();
			ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.until(30, () -> driver.current() == bag && cells(bag).size() == 2));
			assertEquals(List.of("强化石", "加速令"), names(cells(bag)));
			assertEquals(copper - 1200 + 100, StartDriver.stock().copper, 0f);
			assertEquals(1, GameContext.getInstance().getStorage().countItemsByType(8));

			// the order's 交易 and its confirm sell it to the system (60): it leaves the bag, its price (10 copper) comes in
			cells(bag).get(1).performClick();
			Activity order2 = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			Button sell = order2.findViewById(R.id.chat_btn);
			assertEquals("交易", sell.getText().toString());
			sell.performClick();
			shadowOf(order2.getMainLooper()).idle();
			AlertDialog sale = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("确定将加速令(x1)卖给系统，换取10 铜钱吗？", shadowOf(sale).getMessage().toString());
			assertEquals("确定", sale.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
			sale.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.until(30, () -> driver.current() == bag && cells(bag).size() == 1));
			assertEquals(copper - 1200 + 100 + 10, StartDriver.stock().copper, 0f);

			// a horn bought in the mall (61) and used from the bag: its line (12) shows as a notice, one horn is spent
			bag.findViewById(R.id.closeTreasure).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("shop");
			Activity mall = driver.runUntil(30, a -> a instanceof ShoppingMallActivity && StartDriver.texts(a.getWindow().getDecorView()).contains("喇叭"));
			MallJobTest.buy(driver, mall, 2002L);
			mall.findViewById(R.id.buttonClose).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("treasure");
			Activity bag2 = driver.runUntil(30, a -> a instanceof TreasureActivity && cells(a).size() == 2);
			cells(bag2).get(names(cells(bag2)).indexOf("喇叭")).performClick();
			Activity held = driver.runUntil(30, a -> a instanceof GenericPropActivity);
			held.findViewById(R.id.trade_btn).performClick();
			shadowOf(held.getMainLooper()).idle();
			Dialog line = ShadowDialog.getLatestDialog();
			((TextView) line.findViewById(R.id.chat_editor)).setText("Hear ye");
			line.findViewById(R.id.chat_send).performClick();
			assertTrue(driver.until(30, () -> driver.current() == bag2 && cells(bag2).size() == 1));
			// the notice's own window, over the screens, reads the role's name and the line
			WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
			assertTrue(driver.until(5, () -> Arrays.stream(windows.getViewRootNames())
					.anyMatch(n -> StartDriver.texts(windows.getRootView(n)).contains(StartDriver.ROLE + "：Hear ye"))));
			// the chat's world tab lists it as its other lines: the role's name and the line
			bag2.findViewById(R.id.closeTreasure).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("chat");
			View world = driver.runUntil(20, a -> a instanceof ChatActivity).findViewById(R.id.chat_scroll);
			assertEquals(StartDriver.ROLE, ((TextView) world.findViewById(R.id.list_item_text)).getText().toString());
			assertEquals("Hear ye", ((TextView) world.findViewById(R.id.list_item_title)).getText().toString());
		} finally {
			driver.close();
		}
	}

	/**
	 * The bag's chest (its first chest cell) opened from its screen, whose 说明： reads the item table's description:
	 * the reward dialog shows what it held, two strengthen stones and a speed-up order, and its OK closes the chest's
	 * screen.
	 */
	static void openChest(StartDriver driver, Activity bag) throws Exception {
		View cell = cells(bag).get(names(cells(bag)).indexOf("铜宝箱"));
		cell.performClick();
		Activity chest = driver.runUntil(30, a -> a instanceof TreasureChestActivity);
		assertEquals("铜宝箱", ((TextView) chest.findViewById(R.id.name)).getText().toString());
		assertEquals("一只铜宝箱。", ((TextView) chest.findViewById(R.id.guild)).getText().toString());
		chest.findViewById(R.id.openBtn).performClick();
		driver.runUntil(30, a -> ShadowDialog.getLatestDialog() instanceof RewardDialog && ShadowDialog.getLatestDialog().isShowing());
		Dialog reward = ShadowDialog.getLatestDialog();
		assertEquals(List.of("X2", "X1"), StartDriver.texts(reward.findViewById(R.id.linearLayout)));
		reward.findViewById(R.id.button1).performClick();
		driver.runUntil(30, a -> a == bag);
	}

	/** The bag's filled cells (their tag is the item's id), in grid order. */
	static List<View> cells(Activity bag) {
		List<View> cells = new ArrayList<View>();
		cells(bag.findViewById(R.id.treasureGrid), cells);
		return cells;
	}

	private static void cells(View view, List<View> out) {
		if (view.getTag() instanceof Long) {
			out.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				cells(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}

	/** The stored bag's names of the cells' items. */
	static List<String> names(List<View> cells) {
		Storage storage = GameContext.getInstance().getStorage();
		List<String> names = new ArrayList<String>();
		for (View cell : cells) {
			long id = (Long) cell.getTag();
			names.add(storage.getItem(id) != null ? storage.getItem(id).nickname
					: storage.getToken(id) != null ? storage.getToken(id).nickname : storage.getUnit(id).name);
		}
		return names;
	}
}
