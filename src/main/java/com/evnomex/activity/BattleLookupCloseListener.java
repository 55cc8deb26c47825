package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 关闭按钮响应。
 */
class BattleLookupCloseListener implements OnClickListener {
	/** 界面引用。 */
	final BattleLookupActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	BattleLookupCloseListener (BattleLookupActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		// 关闭界面
		activity.setResult(Activity.RESULT_CANCELED, null) ;
		activity.finish() ;
	}
}
