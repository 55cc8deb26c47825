/*
 * Opens the help document screen from the battle array view with request code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 帮助按钮响应。
 */
class BattleArraySetHelpListener implements OnClickListener {
	/** 界面引用。 */
	final BattleArraySetActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	BattleArraySetHelpListener (BattleArraySetActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 点击按钮的响应。
	 * 打开帮助页面。
	 */
	public void onClick (View v) {
		// 打开帮助页面
    	Intent intent = new Intent () ;
    	intent.setClass(activity, HelpDocumentActivity.class) ;
    	// The array screen is not finished here, so it stays open beneath help.
    	activity.startActivityForResult(intent, 0) ;
    	return ;
	}
}
