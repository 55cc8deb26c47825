/*
 * Opens the speedup screen for the barracks building after saving the list's scroll offset. It
 * passes 4 under speedupIdKey and the building id, using request code 1.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * 建造等待地图中加速点击响应。
 */
public class BarracksSpeedupListener implements OnClickListener {
	/** 界面引用。 */
	final BarracksActivity	activity ;
	/**
     * 构造函数。
     * @param _activity 当前兵营界面。 
     */
	public BarracksSpeedupListener (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
     * 按钮点击响应。
     */
	public void onClick (View v) {
		// 设置当前列表中位移
		activity.selectedIndex =  activity.scrollView.getScrollY() ;
		// 打开加速页面
    	Intent intent = new Intent () ;
    	intent.setClass(activity, SpeedupActivity.class) ;
    	// 参数传递
    	Bundle bundle = new Bundle() ;
    	// The training speedup listener passes 1 here, with a unit type instead of the building
    	// id.
    	bundle.putInt(activity.speedupIdKey, 4) ;
    	bundle.putLong(activity.speedupBuildingKey, activity.buildingId) ;
    	intent.putExtras(bundle) ;
    	// 打开
    	activity.startActivityForResult(intent, 1) ;
    	return ;
	}
}
