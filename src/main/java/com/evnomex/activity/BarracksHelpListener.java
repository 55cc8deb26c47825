/*
 * Opens the help document screen from the barracks view with request code 0, passing no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 帮助按钮响应。
 */
class BarracksHelpListener implements OnClickListener {
	/** 界面引用。 */
	final BarracksActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	BarracksHelpListener (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		// 打开帮助页面
    	Intent intent = new Intent () ;
    	intent.setClass(activity, HelpDocumentActivity.class) ;
    	// Code 0 differs from the code 1 used when opening the training, upgrade and speedup
    	// screens.
    	activity.startActivityForResult(intent, 0) ;
    	return ;
	}
}
