package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.ActivityGroup;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.BattleArraySetActivity;
import com.evnomex.activity.DispatchActivity;
import com.evnomex.activity.GoldBuyActivity;
import com.evnomex.activity.GoldBuySubActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.MarketActivity;
import com.evnomex.activity.TransportResActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionArmyDonateActivity;
import com.evnomex.activity.UnionArmyTrainActivity;
import com.evnomex.activity.UnionArmyTrainListActivity;
import com.evnomex.activity.UnionAttackActivity;
import com.evnomex.activity.UnionManageActivity;
import com.evnomex.activity.UnionResourceActivity;
import com.evnomex.activity.UnionResourceDonateActivity;
import com.evnomex.activity.UnionSpeedUpActivity;
import com.evnomex.activity.UnionTechLearnActivity;
import com.evnomex.activity.UnionTechnologyActivity;
import com.evnomex.activity.UnionTreasureActivity;
import com.evnomex.activity.UnionTreasureExchangeActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.ActionType;
import com.evnomex.model.GameContext;
import com.evnomex.model.Inventory;
import com.evnomex.model.UnitUtil;
import com.evnomex.newfunction.RewardDialog;
import com.evnomex.protocol.BattleFormation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

/**
 * The union's store, from the start, as the chieftain of the stand-in's union that had none, from Southfield, the
 * player's town: a donation with nothing typed is refused with the program's message, 250 wood and 300 stone typed on
 * the donation screen go from the town's stock (not the capital's, as My Cities shows) into the union's store and earn the
 * contribution the screen promises (AllianceDonate.csv's points, whole lots only), which does the union's donation job, whose reward the
 * manage screen claims, once only; a bronze sword of the treasure is taken for
 * contribution; the union buys the market's food for its copper and iron for its gold; the first union tech and the first
 * battle array are learned, paid from the union's store, count down and are sped up for the union's gold; 100 archers typed on the troop donation screen leave the town for
 * the union, whose army screen lists them among its four kinds; a footman trained there for the union's army
 * (ForceTrainingRequried.csv's cost, from the union's store) joins it when its minute is over; the learns over, their rows have
 * left the countdown at the level reached, and the union screen opened again shows the union's levels (the tech's 1, the array's 初级) on
 * the tech screen and the union city's battle array screen, where the learned array is chosen and saved as the
 * union's defence.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionStoreJobTest {
	@Test
	public void resourcesTreasureTechAndTroops() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			// from Southfield, the player's town, entered from My Cities once the capital's 100 archers are dispatched
			// there (51) and 250 wood and 300 stone carried (53): what the town gives comes from its own
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			Activity cities = MyLandJobTest.cities(driver, null);
			View town = ((ViewGroup) cities.findViewById(R.id.mycity_list_id)).getChildAt(1);
			town.findViewById(R.id.my_city_warehouse_button_id).performClick();
			Activity dispatch = driver.runUntil(30, a -> a instanceof DispatchActivity);
			((EditText) dispatch.findViewById(R.id.dispatch_slot_2_num)).setText("100");
			dispatch.findViewById(R.id.dispatch_send_troops).performClick();
			assertTrue(driver.runUntil(30, a -> a == cities) == cities);
			town.findViewById(R.id.my_city_transport_button_id).performClick();
			Activity transport = driver.runUntil(30, a -> a instanceof TransportResActivity);
			((EditText) transport.findViewById(R.id.chuyun_mul_wood_edit)).setText("250");
			((EditText) transport.findViewById(R.id.chuyun_mul_stone_edit)).setText("300");
			transport.findViewById(R.id.BtnConform).performClick();
			assertTrue(driver.runUntil(30, a -> a == cities) == cities);
			float capital = StartDriver.stock().wood;
			long seed = GameContext.getInstance().getTown().seed;
			assertTrue(driver.until(30, () -> GameContext.getInstance().getQueueManager().getActionCount(seed,
					ActionType.MILIACTION_DISPATCH) == 0));
			MyLandJobTest.enter(driver, main, cities, 1, "Southfield");
			Activity union = UnionJoinJobTest.chieftain(driver);

			// resources: 250 wood and 300 stone, at 10000 points a 100 (whole lots only: 250 wood count 200)
			union.findViewById(R.id.unionresourcemess).performClick();
			Activity store = driver.runUntil(30, a -> a instanceof UnionResourceActivity);
			// wood and the other resources under AllianceLevel.csv's level 1 cap, population at its own, each named
			List<String> stock = UnionJoinJobTest.texts(store);
			assertTrue(stock.toString(), Collections.indexOfSubList(stock, List.of("木材：", "5000/50000")) >= 0
					&& Collections.indexOfSubList(stock, List.of("人口：", "1000/1000")) >= 0);
			store.findViewById(R.id.third_button).performClick();
			Activity donate = driver.runUntil(30, a -> a instanceof UnionResourceDonateActivity);
			float wood = StartDriver.stock().wood;
			donate.findViewById(R.id.confirm_button).performClick();
			assertEquals(donate.getString(R.string.union_nodonation), ShadowToast.getTextOfLatestToast());
			((EditText) donate.findViewById(R.id.donate_0_edit)).setText("250");
			((EditText) donate.findViewById(R.id.donate_2_edit)).setText("300");
			assertEquals("50000", ((TextView) donate.findViewById(R.id.total_text)).getText().toString());
			donate.findViewById(R.id.confirm_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == store) == store);
			assertEquals(wood - 250, StartDriver.stock().wood, 2f);
			assertTrue(UnionJoinJobTest.texts(store).contains("5250/50000"));
			assertEquals(50000, GameContext.getInstance().getUnitInfo().maxLevel);
			store.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the donation done, the manage screen's donation job (20021, 2049) gives JobsHall.csv's reward to the
			// union's store: 1000 wood, which the store shows when opened again
			union.findViewById(R.id.unionmanagemess).performClick();
			Activity manage = driver.runUntil(30, a -> a instanceof UnionManageActivity);
			manage.findViewById(R.id.AllianceManageQuitBtn).performClick();
			assertTrue(driver.until(30, () -> ShadowDialog.getLatestDialog() instanceof RewardDialog));
			ShadowDialog.getLatestDialog().dismiss();
			// claimed once only: a second claim is refused with ErrorMessage.csv's message for NO_THIS_JOB
			manage.findViewById(R.id.AllianceManageQuitBtn).performClick();
			assertTrue(driver.until(30, () -> StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
					.contains("没有可领取奖励的任务。")));
			ShadowDialog.getLatestDialog().dismiss();
			manage.findViewById(R.id.CancelButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			union.findViewById(R.id.unionresourcemess).performClick();
			Activity rewarded = driver.runUntil(30, a -> a instanceof UnionResourceActivity && a != store
					&& UnionJoinJobTest.texts(a).contains("6250/50000"));
			assertTrue(rewarded instanceof UnionResourceActivity);

			// the union's purchases (2031), for its store: the market's food (the neighbour's 500, for 100 of its copper)
			int food = amount(rewarded, R.id.res_type4_text);
			int ironHeld = amount(rewarded, R.id.res_type5_text);
			rewarded.findViewById(R.id.first_button).performClick();
			ActivityGroup market = (ActivityGroup) driver.runUntil(30, a -> a instanceof MarketActivity);
			ListView goods = market.getLocalActivityManager().getActivity("buy").findViewById(R.id.ms_goods_list);
			assertTrue(driver.until(30, () -> goods.getChildCount() == 1));
			StartDriver.button(goods.getChildAt(0), "购买").performClick();
			assertTrue(driver.until(30, () -> goods.getAdapter().getCount() == 0));
			market.findViewById(R.id.market_exit_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == rewarded) == rewarded);
			// and 100 iron for 10 of its gold (ResPrice.csv's lots of 10)
			rewarded.findViewById(R.id.second_button).performClick();
			Activity rows = driver.runUntil(30, a -> a instanceof GoldBuyActivity);
			rows.getWindow().getDecorView().findViewWithTag(Integer.valueOf(5)).performClick();
			Activity iron = driver.runUntil(30, a -> a instanceof GoldBuySubActivity);
			((EditText) iron.findViewById(R.id.amount_input)).setText("100");
			iron.findViewById(R.id.buy).performClick();
			assertTrue(driver.runUntil(30, a -> a == rows) == rows);
			rows.findViewById(R.id.close).performClick();
			assertTrue(driver.runUntil(10, a -> a == rewarded) == rewarded);
			int copper = amount(rewarded, R.id.res_type1_text);
			rewarded.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the treasure: one of the three bronze swords, for its price of 1
			union.findViewById(R.id.uniontreasuremess).performClick();
			Activity treasure = driver.runUntil(30, a -> a instanceof UnionTreasureActivity
					&& UnionJoinJobTest.texts(a).contains("青铜剑"));
			assertTrue(treasure instanceof UnionTreasureActivity);
			View sword = ((ListView) treasure.findViewById(R.id.union_treasure_listview)).getChildAt(0);
			assertTrue(UnionJoinJobTest.texts2(sword).contains("青铜剑")
					&& Collections.indexOfSubList(UnionJoinJobTest.texts2(sword), List.of("数量：", "3")) >= 0);
			UnionJoinJobTest.button(sword).performClick();
			Activity exchange = driver.runUntil(30, a -> a instanceof UnionTreasureExchangeActivity);
			exchange.findViewById(R.id.union_treasure_exchange_buy_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == treasure) == treasure);
			assertTrue(driver.runUntil(5, a -> Collections.indexOfSubList(UnionJoinJobTest.texts2(((ListView) treasure.findViewById(
					R.id.union_treasure_listview)).getChildAt(0)), List.of("青铜剑", "价格：", "1", "贡献", "数量：", "2")) >= 0) == treasure);
			assertEquals(49999, GameContext.getInstance().getUnitInfo().maxLevel);
			treasure.findViewById(R.id.close_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// a tech: the first, level 1 for 1000 copper of the union's 8000, half an hour
			union.findViewById(R.id.uniontechnologymess).performClick();
			Activity tech = driver.runUntil(30, a -> a instanceof UnionTechnologyActivity);
			View first = ((LinearLayout) tech.findViewById(R.id.content_layout)).getChildAt(0);
			first.findViewById(R.id.btn_cancel_cl).performClick();
			Activity learn = driver.runUntil(30, a -> a instanceof UnionTechLearnActivity);
			assertTrue(UnionJoinJobTest.texts(learn).containsAll(List.of("所需铜钱：", "1000", "所需时间：", "00:30:00")));
			// named as the tech its level table and description row are (AdvancedTech 0, TechAdvLumber.csv)
			assertEquals("高级伐木", ((TextView) learn.findViewById(R.id.learn_txt)).getText().toString());
			learn.findViewById(R.id.upgrade_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == tech) == tech);
			View counting = ((LinearLayout) tech.findViewById(R.id.content_layout)).getChildAt(0);
			assertTrue(UnionJoinJobTest.texts2(counting).stream().anyMatch(t -> t.startsWith("00:29:")));
			// and sped up by an hour, for the union's gold: its countdown at 00:00:00, or gone once its end is answered
			counting.findViewById(R.id.btn_cancel_cl).performClick();
			Activity speedUp = driver.runUntil(30, a -> a instanceof UnionSpeedUpActivity);
			LinearLayout tips = speedUp.findViewById(R.id.tip_list);
			tips.getChildAt(0).findViewById(R.id.btn_one_minute).performClick();
			assertTrue(driver.until(30, () -> driver.current() == tech && UnionJoinJobTest.texts2(((LinearLayout) tech.findViewById(
					R.id.content_layout)).getChildAt(0)).stream().noneMatch(t -> t.startsWith("00:29:"))));
			// a battle array: the first (锋矢), to its first level for AllianceBattleArrayLevel.csv's 500 copper, sped up too
			LinearLayout tabRows = tech.findViewById(R.id.content_layout);
			tech.findViewById(R.id.btn_learn_u_lu).performClick();
			tabRows.getChildAt(0).findViewById(R.id.btn_cancel_cl).performClick();
			Activity array = driver.runUntil(30, a -> a instanceof UnionTechLearnActivity && a != learn);
			assertTrue(UnionJoinJobTest.texts(array).containsAll(List.of("所需铜钱：", "500")));
			array.findViewById(R.id.upgrade_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == tech) == tech);
			tabRows.getChildAt(0).findViewById(R.id.btn_cancel_cl).performClick();
			Activity faster = driver.runUntil(30, a -> a instanceof UnionSpeedUpActivity && a != speedUp);
			((LinearLayout) faster.findViewById(R.id.tip_list)).getChildAt(0).findViewById(R.id.btn_one_minute).performClick();
			assertTrue(driver.runUntil(30, a -> a == tech) == tech);
			tech.findViewById(R.id.close_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// troops: the town's 100 archers (slot 2), at 10000 points a 100
			union.findViewById(R.id.unionarmymess).performClick();
			Activity army = driver.runUntil(30, a -> a instanceof UnionArmyTrainListActivity);
			army.findViewById(R.id.unionArmyTrainDonateButton).performClick();
			Activity give = driver.runUntil(30, a -> a instanceof UnionArmyDonateActivity);
			StartDriver.field(give.getWindow().getDecorView(), "弓兵数量").setText("100");
			assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(give), List.of("可获贡献：", "10000")) >= 0);
			give.findViewById(R.id.uniondonate_confirm).performClick();
			assertTrue(driver.runUntil(30, a -> a == army) == army);
			Inventory city = GameContext.getInstance().getTown().queue;
			assertEquals(0, city.findItem(2).count);
			assertEquals(100, GameContext.getInstance().getTroopHolder().formation.findItem(2).count);
			// the union's army lists its four kinds (ForcesBranchStats.csv), the archers given in theirs
			assertTrue(Collections.indexOfSubList(UnionJoinJobTest.texts(army), List.of("弓兵", "数量：", "100")) >= 0
					&& UnionJoinJobTest.texts(army).containsAll(List.of("步兵", "骑兵", "器械")));
			assertEquals("100", ((TextView) army.findViewById(R.id.unionArmyTrainSlot2No)).getText().toString());
			assertEquals(59999, GameContext.getInstance().getUnitInfo().maxLevel);

			// union troops trained: a footman (slot 0), for 20 wood, 10 stone, 30 food, 10 iron and a minute
			army.findViewById(R.id.unionArmyTrainSlot0Button).performClick();
			Activity train = driver.runUntil(30, a -> a instanceof UnionArmyTrainActivity);
			assertTrue(UnionJoinJobTest.texts(train).containsAll(List.of("步兵", "攻击：", "10", "木材：", "20", "耗时：", "00:01:00")));
			((EditText) train.findViewById(R.id.new_armytrain_count_edit)).setText("1");
			train.findViewById(R.id.new_armytrain_confirm_btn).performClick();
			assertTrue(driver.runUntil(30, a -> a == army) == army);
			Button footmen = army.findViewById(R.id.unionArmyTrainSlot0Button);
			assertEquals(army.getString(R.string.cancel), footmen.getText().toString());
			assertEquals("1", ((TextView) army.findViewById(R.id.unionArmyTrainSlot0finish)).getText().toString());
			// over, it joins the union's army, and the slot trains again
			assertTrue(driver.until(180, () -> driver.current() == army && "1".equals(((TextView) army.findViewById(
					R.id.unionArmyTrainSlot0No)).getText().toString())));
			assertEquals(1, GameContext.getInstance().getTroopHolder().formation.findItem(0).count);
			assertEquals(army.getString(R.string.train), footmen.getText().toString());
			// paid from the union's store: its 6250 wood less 20
			army.findViewById(R.id.titleReturnButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			union.findViewById(R.id.unionresourcemess).performClick();
			Activity last = driver.runUntil(30, a -> a instanceof UnionResourceActivity && a != store && a != rewarded
					&& UnionJoinJobTest.texts(a).contains("6230/50000"));
			assertTrue(last instanceof UnionResourceActivity);
			// its bought food and iron, less the footman's 30 and 10
			assertEquals(food + 500 - 30, amount(last, R.id.res_type4_text));
			assertEquals(ironHeld + 100 - 10, amount(last, R.id.res_type5_text));
			// and its copper less the tech's 1000 and the array's 500
			assertEquals(copper - 1000 - 500, amount(last, R.id.res_type1_text));

			// the tech's and the array's learns over (2043), their rows have left the countdown at the level reached
			last.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			union.findViewById(R.id.uniontechnologymess).performClick();
			Activity arrays = driver.runUntil(30, a -> a instanceof UnionTechnologyActivity && a != tech);
			LinearLayout ended = arrays.findViewById(R.id.content_layout);
			assertTrue(driver.until(60, () -> driver.current() == arrays
					&& ended.getChildAt(0).findViewById(R.id.learn_cl_progrss).getVisibility() == View.GONE));
			assertEquals("1", ((TextView) ended.getChildAt(0).findViewById(R.id.lv_txt_1)).getText().toString());
			arrays.findViewById(R.id.btn_learn_u_lu).performClick();
			assertTrue(driver.until(60, () -> driver.current() == arrays
					&& ended.getChildAt(0).findViewById(R.id.learn_cl_progrss).getVisibility() == View.GONE));
			assertEquals("初级", ((TextView) ended.getChildAt(0).findViewById(R.id.learn_lv_txt)).getText().toString());
			arrays.findViewById(R.id.close_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the union screen opened again, its detail (2021) holds the union's levels: the tech at 1, the array 初级
			union.findViewById(R.id.gc_closebtn).performClick();
			assertTrue(driver.runUntil(10, a -> a instanceof MainActivity
					&& GameSceneManager.getInstance().getCurrent() instanceof CityScreen) instanceof MainActivity);
			// (My Cities first: Southfield's wood and stone all given, the capital's as the carrying left them, its
			// lumbermill's since on top)
			Activity owned = MyLandJobTest.cities(driver, cities);
			View home = ((ViewGroup) owned.findViewById(R.id.mycity_list_id)).getChildAt(0);
			View given = ((ViewGroup) owned.findViewById(R.id.mycity_list_id)).getChildAt(1);
			assertEquals(List.of("0", "0"), List.of(((TextView) given.findViewById(R.id.my_wood_slot_id)).getText().toString(),
					((TextView) given.findViewById(R.id.my_stone_slot_id)).getText().toString()));
			assertTrue(Integer.parseInt(((TextView) home.findViewById(R.id.my_wood_slot_id)).getText().toString()) >= (int) capital);
			owned.findViewById(R.id.gohome_action_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == main) == main);
			StartDriver.tap("union");
			Activity again = driver.runUntil(30, a -> a instanceof UnionActivity && a != union && UnionJoinJobTest.texts(a).contains("Jianye"));
			assertTrue(again instanceof UnionActivity);
			again.findViewById(R.id.uniontechnologymess).performClick();
			Activity levels = driver.runUntil(30, a -> a instanceof UnionTechnologyActivity && a != tech && a != arrays);
			LinearLayout techRows = levels.findViewById(R.id.content_layout);
			assertEquals("1", ((TextView) techRows.getChildAt(0).findViewById(R.id.lv_txt_1)).getText().toString());
			levels.findViewById(R.id.btn_learn_u_lu).performClick();
			assertEquals("初级", ((TextView) techRows.getChildAt(0).findViewById(R.id.learn_lv_txt)).getText().toString());
			levels.findViewById(R.id.close_btn).performClick();
			assertTrue(driver.runUntil(10, a -> a == again) == again);

			// the union city's (长安) battle array screen from the union map: the learned array unlocked, chosen and saved
			// (2046), it is the union's defence
			Activity map = UnionMapJobTest.open(driver, again);
			StartDriver.tap("长安");
			StartDriver.tap("attack");
			Activity set = driver.runUntil(30, a -> a instanceof BattleArraySetActivity);
			LinearLayout slots = set.findViewById(R.id.slotLayout);
			assertEquals("状态：初级", ((TextView) slots.getChildAt(0).findViewById(R.id.slotStateText)).getText().toString());
			assertEquals("状态：就绪", ((TextView) slots.getChildAt(1).findViewById(R.id.slotStateText)).getText().toString());
			slots.getChildAt(0).performClick();
			set.findViewById(R.id.confirmButton).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			StartDriver.tap("attack");
			Activity saved = driver.runUntil(30, a -> a instanceof BattleArraySetActivity && a != set);
			assertEquals(UnitUtil.battleArrayKey(1), ((TextView) saved.findViewById(R.id.selectedText)).getText().toString());
			// the attack screen against 洛阳: the learned array's image (锋矢) tapped is the attack's formation
			saved.findViewById(R.id.closeButton).performClick();
			assertTrue(driver.runUntil(30, a -> a == map) == map);
			StartDriver.tap("洛阳");
			StartDriver.tap("attack");
			Activity attack = driver.runUntil(30, a -> a instanceof UnionAttackActivity);
			attack.findViewById(R.id.unionAttackImage4).performClick();
			java.lang.reflect.Field formation = UnionAttackActivity.class.getDeclaredField("selectedType");
			formation.setAccessible(true);
			assertEquals(BattleFormation.BA_FENGSHI, formation.get(attack));
		} finally {
			driver.close();
		}
	}

	/** The union store screen's amount of a resource (its text's part before the cap). */
	private static int amount(Activity store, int id) {
		return Integer.parseInt(((TextView) store.findViewById(id)).getText().toString().split("/")[0]);
	}
}
