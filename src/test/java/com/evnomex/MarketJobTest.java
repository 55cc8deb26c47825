package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.BuildActivity;
import com.evnomex.activity.GenericPropActivity;
import com.evnomex.activity.HelpDocumentActivity;
import com.evnomex.activity.MarketActivity;
import com.evnomex.activity.MyCitiesActivity;
import com.evnomex.activity.SaleMyGoodsActivity;
import com.evnomex.activity.ShoppingMallActivity;
import com.evnomex.activity.TreasureActivity;
import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.model.Session;
import com.evnomex.model.Town;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;

/**
 * The market from the start, after My Cities has listed the player's own cities (which the sale's own-city check
 * does not read): a market built on its plot opens on the buy tab, whose food list holds the neighbour's 500 food;
 * buying them by the row's 购买 (61) puts the food into the stock, and the copper paid leaves it (the sync the purchase sends, 82);
 * the sale tab's food row consigns 100 food at 1 copper each (59), they leave the stock and show among the player's
 * own goods by their name (the item table's row of food, which prices them) at their price; cancelling the
 * consignment there (69) brings them back into the stock.
 * The bag's chest consigned is not offered back in the buy tab's chest list; the bag's sword, consigned at 50 copper,
 * shows among the player's own goods beside it. Three strengthen stones bought in the market's mall, two of them sold
 * from the bag's 出售: one stays in the bag, the two show among the player's own goods, and cancelled come back into it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class MarketJobTest {
	@Test
	public void aMarketBuyAndASale() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			// My Cities first: the city among the player's cities
			StartDriver.tap("mycity");
			Activity cities = driver.runUntil(30, a -> a instanceof MyCitiesActivity
					&& ((ViewGroup) a.findViewById(R.id.mycity_list_id)).getChildCount() > 0);
			cities.finish();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			// the market, built on its plot as a new player builds it (kind 8 on plot 6)
			StartDriver.tap("plot6");
			driver.runUntil(30, a -> a instanceof BuildActivity).findViewById(R.id.buildings_view).findViewById(8)
					.performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			Town town = GameContext.getInstance().getTown();
			long built = ((com.evnomex.model.BuildingNode) town.nodes.get(town.nodes.size() - 1)).id;
			Session plot = (Session) ConfigTables.getInstance().getAnchorSpec(false).entries.get(6);
			driver.runUntil(10, a -> plot.startedAt == built);
			StartDriver.tap("plot6");
			ActivityGroup market = (ActivityGroup) driver.runUntil(30, a -> a instanceof MarketActivity);

			// the buy tab's food: the neighbour's 500 for 100 copper, bought
			Activity buy = market.getLocalActivityManager().getActivity("buy");
			ListView goods = buy.findViewById(R.id.ms_goods_list);
			driver.runUntil(30, a -> goods.getChildCount() == 1);
			// the market's mall looked into and closed first: the buy tab, shown again, still takes its replies
			market.findViewById(R.id.tab_mall_btn).performClick();
			driver.runUntil(30, a -> a instanceof ShoppingMallActivity).findViewById(R.id.buttonClose).performClick();
			assertTrue(driver.runUntil(10, a -> a == market) == market);
			// the row the list shows, each value after its caption
			View offer = goods.getChildAt(0);
			assertEquals(List.of("货物：", "500", "单价：", "0.20", "总价：", "100", "卖家：", "Sunquan", "购买"), StartDriver.texts(offer));
			float food = StartDriver.stock().food;
			float copper = StartDriver.stock().copper;
			StartDriver.button(offer, "购买").performClick();
			driver.runUntil(30, a -> StartDriver.stock().food == food + 500 && StartDriver.stock().copper == copper - 100);
			assertEquals(food + 500, StartDriver.stock().food, 0f);
			assertEquals(copper - 100, StartDriver.stock().copper, 0f);
			assertTrue(Collections.indexOfSubList(StartDriver.texts(buy.getWindow().getDecorView()),
					List.of("铜钱：", Integer.toString((int) copper - 100))) >= 0);
			driver.runUntil(30, a -> goods.getAdapter().getCount() == 0);
			assertEquals(0, goods.getAdapter().getCount());

			// the sale tab's food row: 100 food consigned at 1 copper each
			market.findViewById(R.id.tab_sale_btn).performClick();
			Activity sale = market.getLocalActivityManager().getActivity("sale");
			ListView rows = sale.findViewById(R.id.sale_list);
			((ViewGroup) row(rows, 0).findViewById(R.id.layout_for_myitem)).getChildAt(0).performClick();
			Activity consign = driver.runUntil(30, a -> a instanceof SaleMyGoodsActivity);
			((EditText) consign.findViewById(R.id.sale_count_input)).setText("100");
			((EditText) consign.findViewById(R.id.sale_price_input)).setText("1");
			consign.findViewById(R.id.sale_confirm_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == market) == market);
			assertEquals(food + 400, StartDriver.stock().food, 0f);

			// the player's own goods: the consigned food
			market.findViewById(R.id.tab_sub_btn).performClick();
			Activity mine = market.getLocalActivityManager().getActivity("mygoods");
			driver.runUntil(30, a -> "1/5".equals(text(mine.getWindow().getDecorView(), R.id.goodsCount)));
			assertEquals("1/5", text(mine.getWindow().getDecorView(), R.id.goodsCount));
			ListView own = mine.findViewById(R.id.goodsListView);
			assertEquals(List.of("粮食 x 100", "单价：", "1.00", "总价：", "100", "下架"), StartDriver.texts(row(own, 0)));

			// its consignment cancelled (69): the food leaves the market and comes back into the stock
			StartDriver.button(row(own, 0), "下架").performClick();
			driver.runUntil(30, a -> own.getAdapter().getCount() == 0);
			assertEquals("0/5", text(mine.getWindow().getDecorView(), R.id.goodsCount));
			assertEquals(food + 500, StartDriver.stock().food, 0f);

			// the bag's chest, the sale tab's last row, consigned at 30 copper: not offered back on the buy tab's chest list
			market.findViewById(R.id.tab_sale_btn).performClick();
			((ViewGroup) row(rows, rows.getAdapter().getCount() - 1).findViewById(R.id.layout_for_myitem)).getChildAt(0)
					.performClick();
			Activity chest = driver.runUntil(30, a -> a instanceof SaleMyGoodsActivity);
			// its 帮助 read and closed first
			chest.findViewById(R.id.sale_max_btn).performClick();
			driver.runUntil(20, a -> a instanceof HelpDocumentActivity).findViewById(R.id.HelpDocumentCloserButton).performClick();
			assertTrue(driver.runUntil(20, a -> a == chest) == chest);
			((EditText) chest.findViewById(R.id.sale_price_input)).setText("30");
			chest.findViewById(R.id.sale_confirm_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == market) == market);
			market.findViewById(R.id.tab_buy_btn).performClick();
			Activity shop = market.getLocalActivityManager().getActivity("buy");
			ListView chests = shop.findViewById(R.id.ms_goods_list);
			shop.findViewById(R.id.ms_treasure_chest_btn).performClick();
			assertFalse(driver.until(5, () -> chests.getAdapter().getCount() > 0));

			// the bag's sword, its sale tab row, consigned at 50 copper: the player's own goods show it beside the chest
			market.findViewById(R.id.tab_sale_btn).performClick();
			ListView sold = market.getLocalActivityManager().getActivity("sale").findViewById(R.id.sale_list);
			int sword = 0;
			while (!StartDriver.texts(row(sold, sword)).contains("青铜剑")) {
				sword++;
			}
			((ViewGroup) row(sold, sword).findViewById(R.id.layout_for_myitem)).getChildAt(0).performClick();
			Activity piece = driver.runUntil(30, a -> a instanceof SaleMyGoodsActivity);
			((EditText) piece.findViewById(R.id.sale_price_input)).setText("50");
			piece.findViewById(R.id.sale_confirm_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == market) == market);
			market.findViewById(R.id.tab_sub_btn).performClick();
			ListView shelf = market.getLocalActivityManager().getActivity("mygoods").findViewById(R.id.goodsListView);
			driver.runUntil(30, a -> shelf.getAdapter().getCount() == 2);
			assertEquals("铜宝箱 x 1", text(row(shelf, 0), R.id.itemname));
			View shelved = row(shelf, 1);
			assertEquals("青铜剑 x 1", text(shelved, R.id.itemname));
			assertEquals("50", text(shelved, R.id.save_gold));

			// three strengthen stones bought in the market's mall (61), two of them sold from the bag's 出售 at 20 copper
			// each (59): one stays in the bag, the two stand among the player's own goods, and cancelled there (69) come
			// back into the bag, which asked anew holds the three
			market.findViewById(R.id.tab_mall_btn).performClick();
			Activity mall = driver.runUntil(30, a -> a instanceof ShoppingMallActivity
					&& StartDriver.texts(a.getWindow().getDecorView()).contains("强化石"));
			for (int bought = 0; bought < 3; bought++) {
				MallJobTest.buy(driver, mall, 51L);
			}
			mall.findViewById(R.id.buttonClose).performClick();
			assertTrue(driver.runUntil(10, a -> a == market) == market);
			market.findViewById(R.id.market_exit_btn).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("treasure");
			Activity bag = driver.runUntil(30, a -> a instanceof TreasureActivity && stones(a) != null);
			assertEquals("3", text(stones(bag), R.id.count));
			stones(bag).performClick();
			driver.runUntil(30, a -> a instanceof GenericPropActivity).findViewById(R.id.chat_btn).performClick();
			Activity part = driver.runUntil(30, a -> a instanceof SaleMyGoodsActivity);
			((EditText) part.findViewById(R.id.sale_count_input)).setText("2");
			((EditText) part.findViewById(R.id.sale_price_input)).setText("20");
			part.findViewById(R.id.sale_confirm_btn).performClick();
			assertTrue(driver.until(30, () -> driver.current() == bag && "1".equals(text(stones(bag), R.id.count))));
			// and the strengthen screens' stone check (EquipmentsConfirmListener) counts that one too
			assertEquals(1, GameContext.getInstance().getStorage().countItemsByType(8));
			bag.findViewById(R.id.closeTreasure).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("plot6");
			ActivityGroup again = (ActivityGroup) driver.runUntil(30, a -> a instanceof MarketActivity && a != market);
			again.findViewById(R.id.tab_sub_btn).performClick();
			ListView stood = again.getLocalActivityManager().getActivity("mygoods").findViewById(R.id.goodsListView);
			driver.runUntil(30, a -> stood.getAdapter().getCount() == 3);
			assertEquals(List.of("强化石 x 2", "单价：", "20.00", "总价：", "40", "下架"), StartDriver.texts(row(stood, 2)));
			StartDriver.button(row(stood, 2), "下架").performClick();
			driver.runUntil(30, a -> stood.getAdapter().getCount() == 2);
			// the sale tab, opened then, offers the three as its last row
			again.findViewById(R.id.tab_sale_btn).performClick();
			ListView offered = again.getLocalActivityManager().getActivity("sale").findViewById(R.id.sale_list);
			assertEquals(List.of("强化石", "数量：", "3", "出售"), StartDriver.texts(row(offered, offered.getAdapter().getCount() - 1)));
			again.findViewById(R.id.market_exit_btn).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("treasure");
			Activity back = driver.runUntil(30, a -> a instanceof TreasureActivity && a != bag && stones(a) != null);
			assertEquals("3", text(stones(back), R.id.count));

			// the player's own goods, left for the market's mall and come back to: the chest, the first row the list
			// shows, cancelled there (69) leaves the list, and the sword's row shows in its place
			back.findViewById(R.id.closeTreasure).performClick();
			driver.runUntil(10, StartDriver::cityScreenReached);
			StartDriver.tap("plot6");
			ActivityGroup third = (ActivityGroup) driver.runUntil(30, a -> a instanceof MarketActivity && a != market && a != again);
			third.findViewById(R.id.tab_sub_btn).performClick();
			ListView kept = third.getLocalActivityManager().getActivity("mygoods").findViewById(R.id.goodsListView);
			driver.runUntil(30, a -> kept.getAdapter().getCount() == 2);
			third.findViewById(R.id.tab_mall_btn).performClick();
			driver.runUntil(30, a -> a instanceof ShoppingMallActivity && StartDriver.texts(a.getWindow().getDecorView()).contains("强化石"))
					.findViewById(R.id.buttonClose).performClick();
			assertTrue(driver.runUntil(10, a -> a == third) == third);
			driver.runUntil(30, a -> kept.getChildCount() == 2);
			assertEquals("铜宝箱 x 1", text(kept.getChildAt(0), R.id.itemname));
			StartDriver.button(kept.getChildAt(0), "下架").performClick();
			assertTrue(driver.until(30, () -> kept.getAdapter().getCount() == 1 && kept.getChildCount() == 1));
			assertEquals("青铜剑 x 1", text(kept.getChildAt(0), R.id.itemname));
		} finally {
			driver.close();
		}
	}

	/** The bag's cell of its strengthen stones, or null. */
	private static View stones(Activity bag) {
		List<View> cells = BagJobTest.cells(bag);
		int stones = BagJobTest.names(cells).indexOf("强化石");
		return stones < 0 ? null : cells.get(stones);
	}

	/** A list's row as the list shows it, from its adapter. */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}
}
