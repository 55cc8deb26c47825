/*
 * Reopens the main screen at a report view for the shown battle report and closes this lookup
 * screen. Plain battle reports use screen id 102 and alliance battle reports use 104. Both pass
 * the report's creation time and kind number as arg1 and arg2.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.protocol.MailType;

/**
 * 报告按钮响应。
 */
class BattleLookupReportListener implements OnClickListener {
	/** 界面引用。 */
	final BattleLookupActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	BattleLookupReportListener (BattleLookupActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		if (MailType.BATTLE_REPORT==activity.reportType) {
			Intent intent = new Intent();
			intent.putExtra("screenid", 102);
			intent.putExtra("arg1", activity.battleReport.getCreatedAt()) ;
			intent.putExtra("arg2", activity.battleReport.getKind().getNumber());
			intent.setClass(activity, MainActivity.class);
			activity.startActivityForResult(intent, 0);
			
			// Finishing right after the start removes the lookup screen from the back stack.
			activity.finish();
		}
		else if (MailType.ALLIANCE_BATTLE_REPORT==activity.reportType) {
			Intent intent = new Intent();
			intent.putExtra("screenid", 104);
			intent.putExtra("arg1", activity.battleReport.getCreatedAt()) ;
			intent.putExtra("arg2", activity.battleReport.getKind().getNumber());
			intent.setClass(activity, MainActivity.class);
			activity.startActivityForResult(intent, 0);
			
			activity.finish();
		}
    	// Any other report type makes the click do nothing.
    	return ;
	}
}
