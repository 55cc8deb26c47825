package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import app.core2.Services;

/**
 * 关闭按钮响应。
 * 关闭界面并通知主界面返回。
 */
class BattleNewResultCloseListener implements OnClickListener {
	/** 界面引用。 */
	final BattleNewResultActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	BattleNewResultCloseListener (BattleNewResultActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		// 关闭界面
		activity.setResult(Activity.RESULT_CANCELED, null) ;
		// The host is told to go back only after finish(); Services.host has to be a MainActivity.
		activity.finish() ;
		// 系统返回
		((MainActivity) Services.host).postMessage(6, 0, 0, null, null) ;
	}
}
