package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

/**
 * 关闭按钮响应。
 * 停止计时器、清理请求队列。
 */
class AcademyCloseListener implements OnClickListener {
	/** 界面引用。 */
	final AcademyActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	AcademyCloseListener (AcademyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 被点击的控件。
	 */
	public void onClick (View v) {
		// 清理未完成请求
		GameRequests.removeListener(activity) ;
		// 停止计时器
		activity.scheduler.cancelTask("academyupgrading") ;
		// 关闭界面
		activity.setResult(Activity.RESULT_CANCELED, null) ;
		// The "academyupgrading" timer is cancelled before finish(), so no tick updates the screen
		// after it closes.
		activity.finish() ;
	}
}
