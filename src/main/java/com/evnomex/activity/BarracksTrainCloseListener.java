package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

/**
 * 关闭按钮响应。
 * 清理请求队列。
 */
class BarracksTrainCloseListener implements OnClickListener {
	final BarracksTrainActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 界面引用。
	 */
	BarracksTrainCloseListener (BarracksTrainActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 清理请求队列，关闭界面。
	 * @param v 触发事件的控件。
	 */
	public void onClick (View v) {
		// 清理未完成请求
		GameRequests.removeListener(activity) ;
		// 关闭界面
		activity.setResult(Activity.RESULT_CANCELED, null) ;
		// No timer is cancelled here because this screen does not start one.
		activity.finish() ;
	}
}
