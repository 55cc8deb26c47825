package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.EnvoyActivity;
import com.evnomex.activity.FriendsActivity;
import com.evnomex.activity.MiliActionActivity;
import com.evnomex.activity.RequestFriendsActivity;
import com.evnomex.activity.SeekFriendsActivity;
import com.evnomex.battle.CityScreen;
import com.evnomex.model.GameContext;
import com.evnomex.platform.MoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The friends job from the start (StartDriver): the city's system button, its friends row. The friend list is empty
 * (67); a name no player has is refused with the program's message (54); the friend search (56) lists the world's
 * players, one is asked and added (54), another shows his level and the cities he holds and is added too; the request
 * of another (57) is accepted (58), and the friend list, loaded again, holds the three; the first's detail shows his war
 * power and wealth, and he, removed (55), leaves it. An envoy (28) goes to the second's city on the map, is called back
 * there (43) and, home, his report (804) is in the mail's 系统 tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class FriendsJobTest {
	@Test
	public void aPlayerIsFoundAndAddedARequestAcceptedAndAFriendRemoved() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			assertTrue(StartDriver.cityScreenReached(driver.runUntil(120, StartDriver::cityScreenReached)));
			StartDriver.tap("system");
			Activity more = driver.runUntil(20, a -> a instanceof MoreActivity);
			more.findViewById(R.id.friends_row).performClick();
			Activity friends = driver.runUntil(20, a -> a instanceof FriendsActivity);
			assertTrue(friends instanceof FriendsActivity);
			ViewGroup list = friends.findViewById(R.id.item_grid);
			assertTrue(driver.until(20, () -> !ShadowDialog.getLatestDialog().isShowing()));
			assertEquals(0, list.getChildCount());

			// a name no player has
			friends.findViewById(R.id.button_generate).performClick();
			Dialog search = ShadowDialog.getLatestDialog();
			((EditText) search.findViewById(R.id.txt_search_by_friend_name)).setText("Nobody");
			search.findViewById(R.id.button_search).performClick();
			assertTrue(driver.until(20, () -> StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("没有这个玩家。")));

			friends.findViewById(R.id.button_seek).performClick();
			Activity seek = driver.runUntil(20, a -> a instanceof SeekFriendsActivity);
			ViewGroup found = seek.findViewById(R.id.SeekFriends_List);
			assertTrue(driver.until(20, () -> found.getChildCount() == 3));
			View first = found.getChildAt(0);
			assertEquals(List.of("Sunquan", "等级：", "5", "在线", "查看"), StartDriver.texts(first));
			first.performClick();
			Dialog player = ShadowDialog.getLatestDialog();
			List<String> figures = StartDriver.texts(player.getWindow().getDecorView());
			assertTrue(figures.toString(), Collections.indexOfSubList(figures, List.of("Sunquan", "等级：", "5")) >= 0);
			player.findViewById(R.id.Player_AddBtn).performClick();
			assertTrue(driver.until(20, () -> !player.isShowing()));
			// another's: his level and the city he holds on the map (Northgate); he is asked too
			for (int i = 0; i < found.getChildCount(); i++) {
				if (StartDriver.texts(found.getChildAt(i)).contains("Caocao")) {
					found.getChildAt(i).performClick();
				}
			}
			Dialog caocao = ShadowDialog.getLatestDialog();
			figures = StartDriver.texts(caocao.getWindow().getDecorView());
			assertTrue(figures.toString(), Collections.indexOfSubList(figures, List.of("Caocao", "等级：", "8")) >= 0
					&& Collections.indexOfSubList(figures, List.of("城池数：", "1", "村庄数：", "0", "山寨数：", "0")) >= 0);
			caocao.findViewById(R.id.Player_AddBtn).performClick();
			assertTrue(driver.until(20, () -> !caocao.isShowing()));
			seek.findViewById(R.id.back_button).performClick();
			assertTrue(driver.until(20, () -> driver.current() == friends));

			friends.findViewById(R.id.button_add).performClick();
			Activity requests = driver.runUntil(20, a -> a instanceof RequestFriendsActivity);
			ViewGroup asking = requests.findViewById(R.id.RequestFriendsView);
			assertTrue(driver.until(20, () -> asking.getChildCount() == 1));
			assertEquals(List.of("Liubei", "等级：", "3", "同意", "拒绝"), StartDriver.texts(asking.getChildAt(0)));
			asking.getChildAt(0).findViewById(R.id.acceptbtn).performClick();
			assertTrue(driver.until(20, () -> asking.getChildCount() == 0));
			requests.findViewById(R.id.back_button).performClick();

			// back on the friend list, loaded again
			assertTrue(driver.until(20, () -> driver.current() == friends && list.getChildCount() == 3));
			assertEquals(Arrays.asList("Sunquan", "Caocao", "Liubei"), names(list));

			// a friend's detail: the military score and wealth the rankings show for him, as his war power and wealth
			list.getChildAt(0).performClick();
			Dialog detail = ShadowDialog.getLatestDialog();
			assertEquals("350", ((TextView) detail.findViewById(R.id.local_war_power)).getText().toString());
			assertEquals("9000", ((TextView) detail.findViewById(R.id.total_wealth)).getText().toString());
			// removed from his detail (55): he is gone from the list
			detail.findViewById(R.id.button_delete).performClick();
			assertTrue(driver.until(20, () -> !detail.isShowing() && list.getChildCount() == 2));
			assertEquals(Arrays.asList("Caocao", "Liubei"), names(list));

			// an envoy (28) to the friend's city on the map, four archers; there (出使中) he is called back (43) and, home,
			// his report is in the mail's 系统 tab: received (SendEnvoyEvent.csv's event 1) at the friend's city
			friends.findViewById(R.id.head_close).performClick();
			driver.runUntil(20, a -> a == more).findViewById(R.id.back_button).performClick();
			Activity main = driver.runUntil(20, StartDriver::cityScreenReached);
			int archers = GameContext.getInstance().getTown().queue.findItem(2).count;
			assertTrue(WorldMapJobTest.open(driver) == main);
			MarchListJobTest.send(driver, main, "122,80", EnvoyActivity.class, R.id.sendbtn, R.id.slot3edittext, "4");
			StartDriver.tap("btnclose");
			assertTrue(driver.runUntil(10, a -> GameSceneManager.getInstance().getCurrent() instanceof CityScreen) == main);
			StartDriver.tap("action");
			Activity marches = driver.runUntil(30, a -> a instanceof MiliActionActivity);
			assertTrue(driver.until(30, () -> driver.current() == marches
					&& MarchListJobTest.state(marches, R.string.action_mission).equals(marches.getString(R.string.mili_state_envoy))));
			MarchListJobTest.row(marches, R.string.action_mission).findViewById(R.id.confirm_button).performClick();
			assertTrue(driver.until(20, () -> driver.current() == marches && MarchListJobTest.state(marches, R.string.action_mission)
					.equals(marches.getString(R.string.mili_state_envoy_returning))));
			marches.findViewById(R.id.back_button).performClick();
			assertTrue(driver.until(30, () -> driver.current() == main && GameContext.getInstance().getTown().queue.findItem(2).count == archers));
			Activity read = MarchListJobTest.report(driver, R.string.tip_sendplayerok);
			assertEquals(read.getString(R.string.mail_sendenv_ok_msg), WorldMapJobTest.text(read, R.id.mailfrom));
			assertEquals(List.of("任务主城(122,80)，出使成功"), StartDriver.texts(read.findViewById(R.id.mailcontent)));
		} finally {
			driver.close();
		}
	}

	/** The friend list's names. */
	static List<String> names(ViewGroup list) {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < list.getChildCount(); i++) {
			names.add(((TextView) list.getChildAt(i).findViewById(R.id.local_name)).getText().toString());
		}
		return names;
	}
}
