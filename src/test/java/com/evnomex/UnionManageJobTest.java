package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.evnomex.activity.AutoSupplyActivity;
import com.evnomex.activity.MailActivity;
import com.evnomex.activity.MailreplyActivity;
import com.evnomex.activity.MainActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionEventActivity;
import com.evnomex.activity.UnionManageActivity;
import com.evnomex.activity.UnionManageApplyListActivity;
import com.evnomex.activity.UnionManageModifyIntroActivity;
import com.evnomex.activity.UnionManageModifyNoticeActivity;
import com.evnomex.activity.UnionManageUpgradeActivity;
import com.evnomex.activity.UnionNoJoinActivity;
import com.evnomex.activity.UnionResourceActivity;
import com.evnomex.activity.UnionSeeMemberActivity;
import com.evnomex.model.GameContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

/**
 * A union's chieftain at work, from the start: the player joins the stand-in's union that has no
 * chieftain and is handed its leadership; on the member list it makes a member an officer (the
 * stand-in's list then shows it so), and from the manage screen it changes the union's notice and
 * intro, which the union screen then shows, has the union buy its food by itself and buy a scheme of it, sends a
 * union mail, looks at an applicant's detail, and brings the union to its next level, which the union's events list
 * by their stars beside the officer made and its own joining; last it dissolves the union and
 * is in none again, joins another, and finds the union mail on its mail screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { StartDriver.Surface.class, StartDriver.Sandbox.class })
public class UnionManageJobTest {
	@Test
	public void chieftainChangesMembersNoticeAndIntro() throws Exception {
		StartDriver driver = new StartDriver();
		driver.open();
		try {
			Activity union = UnionJoinJobTest.chieftain(driver);

			// the member Lu made an officer, from its detail
			String officer = union.getString(R.string.union_role_officer_abbr);
			Activity members = openMembers(driver, union);
			UnionJoinJobTest.button(row(members, "Lu")).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.btn_office_elect).performClick();
			assertTrue(driver.runUntil(30, a -> UnionJoinJobTest.texts2(row(members, "Lu")).contains(officer)) == members);
			members.findViewById(R.id.btn_menu_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			Activity again = openMembers(driver, union);
			assertTrue(UnionJoinJobTest.texts2(row(again, "Lu")).contains(officer));
			again.findViewById(R.id.btn_menu_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the notice and the intro, from the manage screen
			union.findViewById(R.id.unionmanagemess).performClick();
			Activity manage = driver.runUntil(30, a -> a instanceof UnionManageActivity);
			assertTrue(manage instanceof UnionManageActivity);
			manage.findViewById(R.id.AllianceManageMemberListBtn).performClick();
			Activity notice = driver.runUntil(30, a -> a instanceof UnionManageModifyNoticeActivity);
			assertTrue(UnionJoinJobTest.texts(notice).contains("Mind the tides"));
			((EditText) notice.findViewById(R.id.union_modify_notice_text)).setText("Gather at the river");
			notice.findViewById(R.id.union_modify_notice_button).performClick();
			assertTrue(driver.runUntil(30, a -> a == manage) == manage);
			manage.findViewById(R.id.AllianceManageTransferBtn).performClick();
			Activity intro = driver.runUntil(30, a -> a instanceof UnionManageModifyIntroActivity);
			assertTrue(UnionJoinJobTest.texts(intro).contains("The river league"));
			((EditText) intro.findViewById(R.id.AllianceIntroEditText)).setText("The river league, renewed");
			intro.findViewById(R.id.AllianceManageModifyIntroConfirmBtn).performClick();
			assertTrue(driver.runUntil(30, a -> a == manage) == manage);

			// the union's food: bought by itself with its gold (2048), and a scheme of it (2047, Scheme4AutoBuyFood.csv's
			// first, 5 gold), which the screen opened again shows
			manage.findViewById(R.id.AllianceManageNoticeBtn).performClick();
			Activity supply = driver.runUntil(30, a -> a instanceof AutoSupplyActivity);
			int gold = Integer.parseInt(((TextView) supply.findViewById(R.id.autoSupplyGoldCount)).getText().toString());
			supply.findViewById(R.id.autoSupplyCheck).performClick();
			assertTrue(driver.until(30, () -> GameContext.getInstance().getBuilding().finished));
			supply.findViewById(1).performClick();
			supply.findViewById(R.id.autoSupplyUserGoods).performClick();
			((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			assertTrue(driver.runUntil(30, a -> a == manage) == manage);
			manage.findViewById(R.id.AllianceManageNoticeBtn).performClick();
			Activity supplied = driver.runUntil(30, a -> a instanceof AutoSupplyActivity && a != supply);
			assertEquals(Integer.toString(gold - 5), ((TextView) supplied.findViewById(R.id.autoSupplyGoldCount)).getText().toString());
			assertTrue(((CheckBox) supplied.findViewById(R.id.autoSupplyCheck)).isChecked());
			supplied.findViewById(R.id.okaBtn).performClick();
			assertTrue(driver.runUntil(10, a -> a == manage) == manage);

			// a union mail (2032), which its members, the player among them, receive
			manage.findViewById(R.id.AllianceManageModifyIntroBtn).performClick();
			Activity write = driver.runUntil(30, a -> a instanceof MailreplyActivity);
			StartDriver.field(write.getWindow().getDecorView(), "主题").setText("Muster");
			StartDriver.field(write.getWindow().getDecorView(), "邮件内容").setText("At the river at dawn");
			StartDriver.button(write.getWindow().getDecorView(), "发送").performClick();
			assertTrue(driver.runUntil(30, a -> a == manage) == manage);

			// the applicant Zhou's detail, from the apply list: its level, and the cities it holds (none on the map)
			manage.findViewById(R.id.AllianceManageApplyListBtn).performClick();
			Activity applicants = driver.runUntil(30, a -> a instanceof UnionManageApplyListActivity
					&& UnionJoinJobTest.texts(a).contains("Zhou"));
			StartDriver.button(applicants.getWindow().getDecorView(), "信息").performClick();
			Dialog detail = ShadowDialog.getLatestDialog();
			assertEquals("4", ((TextView) detail.findViewById(R.id.ArmyLevel)).getText().toString());
			assertEquals("0", ((TextView) detail.findViewById(R.id.ArmyStrong)).getText().toString());
			detail.findViewById(R.id.ButtonOK).performClick();
			applicants.findViewById(R.id.CancelButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == manage) == manage);

			// the union's next level: its store and reputation cover AllianceLevel.csv's level 2
			manage.findViewById(R.id.AllianceManageInviteBtn).performClick();
			Activity upgrade = driver.runUntil(30, a -> a instanceof UnionManageUpgradeActivity);
			assertEquals("1", ((TextView) upgrade.findViewById(R.id.union_current_level)).getText().toString());
			// the levels and the upgrade's price named
			List<String> texts = UnionJoinJobTest.texts(upgrade);
			assertTrue(texts.toString(), Collections.indexOfSubList(texts, List.of("等级：", "1", "2")) >= 0
					&& Collections.indexOfSubList(texts, List.of("升级需要：", "金币：")) >= 0);
			// the level's gold and copper, which the union's store then shows taken
			int goldLeft = (int) GameContext.getInstance().getResourceStock().amount.gold
					- Integer.parseInt(((TextView) upgrade.findViewById(R.id.union_upgrade_needed_gold)).getText().toString());
			int copperLeft = (int) GameContext.getInstance().getResourceStock().amount.copper
					- Integer.parseInt(((TextView) upgrade.findViewById(R.id.union_upgrade_needed_silver)).getText().toString());
			upgrade.findViewById(R.id.union_upgrade_button).performClick();
			assertTrue(driver.runUntil(30, a -> "2".contentEquals(((TextView) upgrade.findViewById(R.id.union_current_level))
					.getText())) == upgrade);
			upgrade.findViewById(R.id.msg_button_back).performClick();
			assertTrue(driver.runUntil(10, a -> a == manage) == manage);
			manage.findViewById(R.id.CancelButton).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);
			List<String> shown = UnionJoinJobTest.texts(union);
			assertTrue(shown.contains("Gather at the river"));
			assertTrue(shown.contains("The river league, renewed"));
			union.findViewById(R.id.unionresourcemess).performClick();
			Activity store = driver.runUntil(30, a -> a instanceof UnionResourceActivity);
			assertEquals(Integer.toString(goldLeft), ((TextView) store.findViewById(R.id.other_amount_text)).getText().toString());
			assertTrue(((TextView) store.findViewById(R.id.res_type1_text)).getText().toString().startsWith(copperLeft + "/"));
			store.findViewById(R.id.back_button).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the union's events (事件), by their stars: its new level, Lu made an officer, the player's joining
			union.findViewById(R.id.uniontreasurymess).performClick();
			Activity events = driver.runUntil(30, a -> a instanceof UnionEventActivity && eventsShow(a, "盟主 " + StartDriver.ROLE
					+ " 将联盟提升到 2 级"));
			assertTrue(events instanceof UnionEventActivity);
			events.findViewById(R.id.event_tab_middle).performClick();
			assertTrue(driver.until(30, () -> eventsShow(events, StartDriver.ROLE + " 任命 Lu 为副盟主")));
			events.findViewById(R.id.event_tab_bottom).performClick();
			assertTrue(driver.until(30, () -> eventsShow(events, StartDriver.ROLE + " 加入了联盟")));
			events.findViewById(R.id.btn_close).performClick();
			assertTrue(driver.runUntil(10, a -> a == union) == union);

			// the chieftain dissolves the union (the manage screen's 解散联盟 and its confirm): in no union again
			union.findViewById(R.id.unionmanagemess).performClick();
			Activity last = driver.runUntil(30, a -> a instanceof UnionManageActivity && a != manage);
			last.findViewById(R.id.AllianceManageDismissBtn).performClick();
			ShadowDialog.getLatestDialog().findViewById(R.id.UnionDisbandBtn).performClick();
			Activity main = driver.runUntil(30, a -> a instanceof MainActivity);
			assertTrue(main instanceof MainActivity);
			assertEquals(0, GameContext.getInstance().getUnitInfo().attribute);
			StartDriver.tap("union");
			Activity none = driver.runUntil(30, a -> a instanceof UnionNoJoinActivity);
			assertTrue(none instanceof UnionNoJoinActivity);
			// and applies to another union (Luoyang, whose info screen offers 申请加入 again): it is in that one
			Activity joined = UnionJoinJobTest.join(driver, main, none, 0, "Luoyang");
			assertTrue(joined instanceof UnionActivity);
			// the union mail, among the mail screen's first tab's, from the union
			joined.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(driver.runUntil(10, a -> a instanceof MainActivity) instanceof MainActivity);
			StartDriver.tap("mail");
			Activity mail = driver.runUntil(30, a -> a instanceof MailActivity);
			mail.findViewById(R.id.button_mail_type_inbox).performClick();
			ListView list = mail.findViewById(R.id.list_mails);
			List<String> mails = new java.util.ArrayList<String>();
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				mails.addAll(StartDriver.texts(list.getAdapter().getView(i, null, list)));
			}
			assertTrue(mails.toString(), mails.containsAll(List.of("Muster", StartDriver.ROLE + "（来自联盟）")));
		} finally {
			driver.close();
		}
	}

	/** Whether the events screen lists the event. */
	private static boolean eventsShow(Activity events, String event) {
		return String.join("|", StartDriver.texts(events.findViewById(R.id.event_container))).contains(event);
	}

	/** The member list from the union screen, once the stand-in's members show. */
	private static Activity openMembers(StartDriver driver, Activity union) throws Exception {
		union.findViewById(R.id.unionmainbtn).performClick();
		Activity members = driver.runUntil(30, a -> a instanceof UnionSeeMemberActivity
				&& UnionJoinJobTest.texts(a).contains("Lu"));
		assertTrue(members instanceof UnionSeeMemberActivity);
		return members;
	}

	/** The member list's row of the name. */
	private static View row(Activity members, String name) {
		LinearLayout rows = members.findViewById(R.id.container_member_list);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (UnionJoinJobTest.texts2(rows.getChildAt(i)).contains(name)) {
				return rows.getChildAt(i);
			}
		}
		throw new AssertionError("no member " + name);
	}
}
