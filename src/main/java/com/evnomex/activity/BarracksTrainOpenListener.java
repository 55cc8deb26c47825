/*
 * Opens the training screen for one unit type. It first saves the barracks list's scroll offset so
 * the list can be restored on return.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 训练按钮响应。
 * 打开训练页面，进行实际的参数设定和请求发送。
 */
public class BarracksTrainOpenListener implements OnClickListener {
	/** 对应的界面。 */
	final BarracksActivity activity ;
	/**
	 * 构造函数。
	 * @param _activity 所在的界面。
	 */
	public BarracksTrainOpenListener (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 响应点击事件。
	 * @param v 当前控件。
	 */
	public void onClick (View v) {
		// 设置当前列表中位移
		activity.selectedIndex =  activity.scrollView.getScrollY() ;
		// 打开训练页面
    	Intent intent = new Intent () ;
    	intent.setClass(activity, BarracksTrainActivity.class) ;
    	// 参数
    	Bundle bundle = new Bundle() ;
		// 获取当前训练兵类型
		int currType = v.getId() ;
		// 构造jump参数
        bundle.putLong(activity.buildingIdKey, activity.buildingId) ;
        // The clicked button's view id is the unit type; it and the building id reach the training
        // screen as extras, and the screen opens with request code 1.
        bundle.putInt(activity.speedupTypeKey, currType) ;
    	intent.putExtras(bundle) ;
    	// 打开
    	activity.startActivityForResult(intent, 1) ;
	}
}
