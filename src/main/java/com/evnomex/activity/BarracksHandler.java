package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

/**
 * BarracksActivity的消息处理。
 */
public class BarracksHandler extends Handler {
	/** 界面引用。 */
	final BarracksActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	public BarracksHandler (BarracksActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 消息处理函数。
	 * @param msg 消息对象。
	 */
	public void handleMessage (Message msg) {
		// Only what == 4 triggers updateView.
		if (4==msg.what) {
			activity.refreshTimers() ;
		}
		return ;
	}
}
