package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.Intent;

import com.evnomex.platform.ChargeActivity;

/**
 * 对话框上“充值”响应。
 */
class AutoSupplyChargeListener implements DialogInterface.OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	AutoSupplyChargeListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 点击事件响应。
	 * @param dialog 对话框引用。
	 * @param which 选中的项。
	 */
	public void onClick (DialogInterface dialog, int which) {
		// 转向充值服务
		Intent intent = new Intent () ;
    	intent.setClass(activity, ChargeActivity.class) ;
    	// Request code 0 is used here, the same code the help pages use when they are opened.
    	activity.startActivityForResult(intent, 0) ;
    	return ;
	}
}
