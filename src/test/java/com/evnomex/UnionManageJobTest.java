package com.evnomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnomex.activity.MainActivity;
import com.evnomex.activity.UnionActivity;
import com.evnomex.activity.UnionManageActivity;
import com.evnomex.activity.UnionManageApplyListActivity;
import com.evnomex.activity.UnionManageModifyIntroActivity;
import com.evnomex.activity.UnionManageModifyNoticeActivity;
import com.evnomex.activity.UnionManageUpgradeActivity;
import com.evnomex.activity.UnionNoJoinActivity;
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
 * intro, which the union screen then shows, looks at an applicant's detail, and brings the union to its next level; last it
 * dissolves the union and is in none again, and joins another.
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
			assertTrue(UnionJoinJobTest.join(driver, main, none, 0, "Luoyang") instanceof UnionActivity);
		} finally {
			driver.close();
		}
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
