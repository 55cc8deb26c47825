package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evnomex.activity.FriendsActivity;
import com.evnomex.activity.RequestFriendsActivity;
import com.evnomex.activity.SeekFriendsActivity;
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
 * players, one is asked and added (54), another shows his level and the cities he holds; the request of another (57)
 * is accepted (58), and the friend list, loaded again, holds both; the first's detail shows his war power and wealth,
 * and he, removed (55), leaves it.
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
			// another's: his level and the city he holds on the map (Northgate), closed by the back key
			for (int i = 0; i < found.getChildCount(); i++) {
				if (StartDriver.texts(found.getChildAt(i)).contains("Caocao")) {
					found.getChildAt(i).performClick();
				}
			}
			Dialog caocao = ShadowDialog.getLatestDialog();
			figures = StartDriver.texts(caocao.getWindow().getDecorView());
			assertTrue(figures.toString(), Collections.indexOfSubList(figures, List.of("Caocao", "等级：", "8")) >= 0
					&& Collections.indexOfSubList(figures, List.of("城池数：", "1", "村庄数：", "0", "山寨数：", "0")) >= 0);
			caocao.onBackPressed();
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
			assertTrue(driver.until(20, () -> driver.current() == friends && list.getChildCount() == 2));
			List<String> names = new ArrayList<String>();
			for (int i = 0; i < list.getChildCount(); i++) {
				names.add(((TextView) list.getChildAt(i).findViewById(R.id.local_name)).getText().toString());
			}
			assertEquals(Arrays.asList("Sunquan", "Liubei"), names);

			// a friend's detail: the military score and wealth the rankings show for him, as his war power and wealth
			list.getChildAt(0).performClick();
			Dialog detail = ShadowDialog.getLatestDialog();
			assertEquals("350", ((TextView) detail.findViewById(R.id.local_war_power)).getText().toString());
			assertEquals("9000", ((TextView) detail.findViewById(R.id.total_wealth)).getText().toString());
			// removed from his detail (55): he is gone from the list
			detail.findViewById(R.id.button_delete).performClick();
			assertTrue(driver.until(20, () -> !detail.isShowing() && list.getChildCount() == 1));
			assertEquals("Liubei", ((TextView) list.getChildAt(0).findViewById(R.id.local_name)).getText().toString());
		} finally {
			driver.close();
		}
	}
}
