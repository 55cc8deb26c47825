/*
 * Opens the barracks upgrade screen unless the building is already at its highest level; in that
 * case only a toast is shown.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.evnomex.R;

/**
 * 升级按钮响应。
 */
public class BarracksUpgradeOpenListener implements OnClickListener {
	/** 界面引用。 */
	final BarracksActivity	activity ;
	/**
     * 构造函数。
     * @param _activity 当前兵营界面。 
     */
	public BarracksUpgradeOpenListener (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
     * 升级按钮点击响应。
     * 已达最高等级时给出提示，否则打开升级页面。
     */
	public void onClick (View v) {
		// 当前等级校验
		if (activity.level>=activity.maxLevel) {
			// A level at or above maxLevel, such as 10 of 10, stops here before the scroll offset
			// is saved.
			Toast.makeText(activity, activity.getString(R.string.TROOP_AT_THE_TOP), Toast.LENGTH_SHORT).show() ;
			return ;
		}
		// 设置当前列表中位移
		activity.selectedIndex =  activity.scrollView.getScrollY() ;
		// 打开升级页面
    	Intent intent = new Intent () ;
    	intent.setClass(activity, BarracksUpgradeActivity.class) ;
    	// 参数传递
    	Bundle bundle = new Bundle() ;
    	// Only the building id is passed; the upgrade screen opens with request code 1.
    	bundle.putLong(activity.buildingIdKey, activity.buildingId) ;
    	intent.putExtras(bundle) ;
    	// 打开
    	activity.startActivityForResult(intent, 1) ;
    	return ;
	}
}
