package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.ChatActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionCreateActivity;
import com.evnomex.activity.UnionInfoActivity;
import com.evnomex.activity.UnionListActivity;
import com.evnomex.activity.UnionNoJoinActivity;
import com.evnomex.model.GameContext;
import com.evnomex.platform.MoreActivity;
import com.evnomex.platform.platformLogin;
import com.evnomex.protocol.AllianceRank;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A new player and the union, from the city screen's union button: creating one is refused (a new
 * account has less copper and renown than AllianceBase.csv asks); the union list shows the
 * stand-in's unions, each info's 排名 its place on the renown board, an application to one is taken in,
 * and chat's union tab opens at once; signed out
 * (系统 → 注销) and in again, the player is in its union: chat's union tab opens, and the union button
 * opens the union's own screen, whose buttons are all on an 800x480 screen and whose manage button a member
 * does not have; the member invites a player (an unknown name refused); the member leaves the union and is in
 * none again, its chat's union tab shut, and joins another union.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionJoinJobTest {
	@Test
	public void createIsRefusedAndAJoinMakesAMember() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity first = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(first));
			StartDriver.tap("union");
			Activity menu = driver.runUntil(30, a -> a instanceof UnionNoJoinActivity);
			assertTrue(menu instanceof UnionNoJoinActivity);

			// create: the new account has 3000 copper and renown level 1, AllianceBase.csv asks 10000 and 5
			menu.findViewById(R.id.union_guild_create).performClick();
			Activity create = driver.runUntil(30, a -> a instanceof UnionCreateActivity);
			assertTrue(create instanceof UnionCreateActivity);
			assertTrue(texts(create).containsAll(List.of("创建费用（铜钱）：", "10000", "所需声望等级：", "5",
					create.getString(R.string.union_create_not_enough))));
			((EditText) create.findViewById(R.id.unionMessageNameEdit)).setText("Evnomex");
			((EditText) create.findViewById(R.id.unionMessageDescEdit)).setText("A new league");
			assertFalse(create.findViewById(R.id.unionDonateButton).performClick());
			driver.runUntil(2, a -> false);
			assertTrue(driver.current() == create);
			create.findViewById(R.id.titleReturnButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == menu) == menu);

			// the union list: the stand-in's unions; the first one's detail, and the application, after
			// which chat's union tab opens
			apply(driver, first, menu, 0, "Luoyang");
			assertTrue(unionChat(driver, "Hello, Luoyang"));

			// signed out and in again: in the union, its chat tab open and its screen the union button's
			StartDriver.tap("system");
			driver.runUntil(20, a -> a instanceof MoreActivity).findViewById(R.id.update_button).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.runUntil(30, a -> a instanceof platformLogin) instanceof platformLogin);
			Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
			assertTrue(StartDriver.cityScreenReached(main));
			assertTrue(unionChat(driver, "Back in Luoyang"));
			StartDriver.tap("union");
			Activity union = driver.runUntil(30, a -> a instanceof UnionActivity && texts(a).contains("Luoyang"));
			assertTrue(union instanceof UnionActivity);
			assertEquals(AllianceRank.AA_MEMBER.getNumber(), GameContext.getInstance().getUnitInfo().attribute);
			// a member does not manage the union
			assertFalse(union.findViewById(R.id.unionmanagemess).performClick());
			// every button of the union screen is on an 800x480 screen
			for (int id : new int[] { R.id.gc_closebtn, R.id.gc_helpbtn, R.id.unionmainbtn, R.id.unionmanagemess,
					R.id.unioncontributionmess, R.id.unionprotectmess, R.id.unionarmymess, R.id.unionresourcemess,
					R.id.unionshoubtn, R.id.uniontechnologymess, R.id.uniontreasuremess, R.id.uniontreasurymess }) {
				assertTrue(union.getResources().getResourceEntryName(id), StartDriver.onScreen(union, id));
			}

			// its 邀请 (2024): a name no player has is refused with the program's message, a player's is sent
			union.findViewById(R.id.unioncontributionmess).performClick();
			Dialog invite = ShadowDialog.getLatestDialog();
			((EditText) invite.findViewById(R.id.unioninvite_editname)).setText("Nobody");
			invite.findViewById(R.id.unioninvite_inviteplayer).performClick();
			assertTrue(driver.until(20, () -> StartDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
					.contains("没有这个玩家。")));
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			((EditText) invite.findViewById(R.id.unioninvite_editname)).setText("Sunquan");
			invite.findViewById(R.id.unioninvite_inviteplayer).performClick();
			assertTrue(driver.until(20, () -> !invite.isShowing()));

			// the member leaves the union (its guard button's 退出联盟): in no union, the union button opens the menu again
			union.findViewById(R.id.unionprotectmess).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.uniontask_leave).performClick();
			assertTrue(driver.runUntil(30, a -> a == main) == main);
			assertEquals(0, GameContext.getInstance().getUnitInfo().attribute);
			assertFalse(unionChat(driver, "Nobody hears"));
			StartDriver.tap("union");
			Activity none = driver.runUntil(30, a -> a instanceof UnionNoJoinActivity);
			assertTrue(none instanceof UnionNoJoinActivity);
			// and applies to another union (Jianye, whose info screen offers 申请加入 again): it is in that one
			assertTrue(join(driver, main, none, 1, "Jianye") instanceof UnionActivity);
		} finally {
			driver.close();
		}
	}

	/**
	 * From the start to the union screen of the stand-in's union that had no chieftain, the player
	 * having joined it and been handed its leadership.
	 */
	static Activity chieftain(StartDriver driver) throws Exception {
		Activity main = driver.runUntil(120, StartDriver::cityScreenReached);
		assertTrue(StartDriver.cityScreenReached(main));
		StartDriver.tap("union");
		Activity menu = driver.runUntil(30, a -> a instanceof UnionNoJoinActivity);
		Activity union = join(driver, main, menu, 1, "Jianye");
		assertTrue(union instanceof UnionActivity);
		assertEquals(AllianceRank.AA_CHIEFTAIN.getNumber(), GameContext.getInstance().getUnitInfo().attribute);
		return union;
	}

	/**
	 * From the union menu: the union list (which must show the union and Luoyang), the row's
	 * detail and its application; back to the city, whose union button then opens the union's own
	 * screen showing the union; that screen, or what stands when it does not come.
	 */
	static Activity join(StartDriver driver, Activity main, Activity menu, int row, String name) throws Exception {
		apply(driver, main, menu, row, name);
		StartDriver.tap("union");
		return driver.runUntil(30, a -> a instanceof UnionActivity && texts(a).contains(name));
	}

	/** From the union menu: the union list, the row's detail and its application; back to the city. */
	static void apply(StartDriver driver, Activity main, Activity menu, int row, String name) throws Exception {
		menu.findViewById(R.id.union_guild_join).performClick();
		Activity list = driver.runUntil(30, a -> a instanceof UnionListActivity && texts(a).contains(name));
		assertTrue(texts(list).contains("Luoyang"));
		LinearLayout rows = list.findViewById(R.id.AllianceLinearLayout);
		button(rows.getChildAt(row)).performClick();
		Activity info = driver.runUntil(30, a -> a instanceof UnionInfoActivity);
		assertTrue(texts(info).contains(name));
		// its 排名 its place on the unions' renown board (联盟声望: Jianye's 2500 before Luoyang's 300) among those listed
		List<String> board = new ArrayList<String>(List.of("Jianye", "Luoyang"));
		board.retainAll(texts(list));
		assertEquals(String.valueOf(board.indexOf(name) + 1), ((TextView) info.findViewById(R.id.UpgradeType)).getText().toString());
		// a union whose 盟主 is empty hands the applicant its leadership
		int rank = (((TextView) info.findViewById(R.id.UpgradeIntro)).getText().length() == 0 ? AllianceRank.AA_CHIEFTAIN
				: AllianceRank.AA_MEMBER).getNumber();
		View join = info.findViewById(R.id.ConfirmButton);
		assertEquals(View.VISIBLE, join.getVisibility());
		assertTrue(join.performClick());
		// back on the list once the union has taken the player in (the audit result, 2500, makes it a member) and,
		// without a chieftain, made it the chieftain (the office push, 2501, which the list takes and the city does not)
		assertTrue(driver.until(30, () -> driver.current() == list
				&& GameContext.getInstance().getUnitInfo().attribute == rank));
		list.findViewById(R.id.CancelButton).performClick();
		driver.runUntil(10, a -> a == menu);
		menu.findViewById(R.id.close).performClick();
		assertTrue(driver.runUntil(10, a -> a == main) == main);
	}

	/**
	 * From the city, chat's 联盟 tab: whether it opened (the chat list shown is another), a line sent there
	 * then showing in it; back to the city.
	 */
	static boolean unionChat(StartDriver driver, String line) throws Exception {
		StartDriver.tap("chat");
		Activity chat = driver.runUntil(20, a -> a instanceof ChatActivity);
		ViewGroup list = chat.findViewById(R.id.chat_scroll);
		View world = list.getChildAt(0);
		chat.findViewById(R.id.chat_tab_guild).performClick();
		boolean opened = list.getChildAt(0) != world;
		if (opened) {
			View root = chat.getWindow().getDecorView();
			StartDriver.field(root, "聊天内容").setText(line);
			StartDriver.button(root, "发送").performClick();
			assertTrue(driver.until(20, () -> StartDriver.texts(list).contains(line)));
		}
		chat.findViewById(R.id.home_back).performClick();
		assertTrue(StartDriver.cityScreenReached(driver.runUntil(20, StartDriver::cityScreenReached)));
		return opened;
	}

	static View button(View view) {
		if (view instanceof android.widget.Button) {
			return view;
		}
		if (view instanceof android.view.ViewGroup) {
			for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
				View found = button(((android.view.ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static List<String> texts2(View view) {
		List<String> texts = new ArrayList<String>();
		StartDriver.texts(view, texts);
		return texts;
	}

	static List<String> texts(Activity activity) {
		List<String> texts = new ArrayList<String>();
		StartDriver.texts(activity.getWindow().getDecorView(), texts);
		return texts;
	}
}
