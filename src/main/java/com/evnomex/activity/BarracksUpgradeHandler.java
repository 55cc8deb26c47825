package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * BarracksUpgradeActivity的消息处理。
 */
public class BarracksUpgradeHandler extends Handler {
	/** 界面引用。 */
	final BarracksUpgradeActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	public BarracksUpgradeHandler (BarracksUpgradeActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 消息处理函数。
	 * @param msg 消息对象。
	 */
	public void handleMessage (Message msg) {
		// Only what == 4 refreshes the view.
		if (4==msg.what) {
			activity.refresh2() ;
		}
		return ;
	}
}
