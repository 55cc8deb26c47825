/*
 * Shows a one-line summary of a battle report mail, looked up through getMailPacks1 by the
 * "mailID" extra, with buttons for the full report and for closing. The text format depends on
 * whether the mail is a town or an alliance battle report. The name filled in depends on whether
 * the report's duration field matches the player's own town seed or building id. While open,
 * activeInstance points at it and AppConfig.battleLookupShowing is true; onDestroy clears both.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.evnomex.R;
import com.evnomex.model.AppConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitUtil;
import com.evnomex.protocol.BattleReport;
import com.evnomex.protocol.MailMessage;
import com.evnomex.protocol.MailType;
import com.evnomex.protocol.StatRecord;

/**
 * Shows the summary of a battle report mail.
 */
public class BattleLookupActivity extends BaseActivity {

	/**
	 * Set in onCreate and reset to null in onDestroy, so it is non-null only while this screen
	 * exists.
	 */
	public static Activity activeInstance = null;

	private long mailId = 0;
	BattleReport battleReport = null;
	/**
	 * Stays MT_UNKNOWN for any mail type other than the two handled below, and the message text is
	 * then left unset.
	 */
	MailType reportType = MailType.MT_UNKNOWN;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (!AppConfig.started) {
			this.finish();
			return;
		}
		setContentView(R.layout.battle_look_up);
		activeInstance = this;
		AppConfig.battleLookupShowing = true;

		// retrieve message
		Intent intent = this.getIntent();
		mailId = intent.getLongExtra("mailID", 0);
		MailMessage mail = GameContext.getInstance().getMailPacks1().getByTime(mailId).message;
		battleReport = mail.getSender();

		TextView messageText = (TextView) this.findViewById(R.id.messageText);

		if (mail.getType() == MailType.BATTLE_REPORT) {
			reportType = MailType.BATTLE_REPORT;

			String format = this.getString(R.string.str_ucity_battle_report);
			long uCityId = battleReport.getDuration();
			String str = null;
			// For the player's own town a custom description is preferred; when it is empty the
			// name is the resource key of the report's kind followed by its width and height, so
			// width 3 and height 7 add "(3,7)".
			if (GameContext.getInstance().getTown().seed == uCityId) {

				// This is UCity
				if (!battleReport.getDescription().equals("")) {
					// The user designed name!
					str = String.format(format, battleReport.getDescription());
				} else {
					// The default name
					int kind = battleReport.getKind().getNumber();
					StatRecord record = battleReport.getReward();
					String info2 = UnitUtil.resourceKey(kind) + "(" + record.getWidth()
							+ "," + record.getHeight() + ")";
					str = String.format(format, info2);
				}
			} else {
				// Reports about any other town use the report's name.
				str = String.format(format, battleReport.getName());
			}
			messageText.setText(str);
		} else if (mail.getType() == MailType.ALLIANCE_BATTLE_REPORT) {
			reportType = MailType.ALLIANCE_BATTLE_REPORT;

			String format = this.getString(R.string.str_fortress_battle_report);
			long uCityId = battleReport.getDuration();
			String str = null;
			// The alliance variant compares with the building id and falls back to the report's
			// tag instead of coordinates.
			if (GameContext.getInstance().getBuilding().id == uCityId) {
				// This is fortress
				if (!battleReport.getDescription().equals("")) {
					// The user designed name!
					str = String.format(format, battleReport.getDescription());
				} else {
					// The default name
					str = String.format(format, battleReport.getTag());
				}
			} else {
				str = String.format(format, battleReport.getName());
			}
			messageText.setText(str);
		}

		Button mReport = (Button) this.findViewById(R.id.reportButton);
		mReport.setOnClickListener(new BattleLookupReportListener(this));

		Button mClose = (Button) this.findViewById(R.id.lookupCloseButton);
		mClose.setOnClickListener(new BattleLookupCloseListener(this));
	}

	/**
	 * Clears the shared flag and instance even when onCreate stopped early.
	 */
	protected void onDestroy() {
		super.onDestroy();
		AppConfig.battleLookupShowing = false;
		BattleLookupActivity.activeInstance = null;
	}


	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.setResult(Activity.RESULT_CANCELED, null);
			this.finish();
		}
		return super.onKeyDown(keyCode, event);
	}


}
