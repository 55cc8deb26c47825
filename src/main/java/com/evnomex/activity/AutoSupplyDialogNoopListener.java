package com.evnomex.activity;

import android.content.DialogInterface;

/**
 * 对话框无用响应。
 */
class AutoSupplyDialogNoopListener implements DialogInterface.OnClickListener {
	/** 界面引用。 */
	final AutoSupplyActivity	activity ;
	/**
	 * 构造函数。
	 * @param _activity 对应的界面。
	 */
	AutoSupplyDialogNoopListener (AutoSupplyActivity _activity) {
		activity = _activity ;
	}
	/**
	 * 点击事件响应。
	 * @param dialog 对话框引用。
	 * @param which 选中的项。
	 */
	public void onClick (DialogInterface dialog, int which) {
		// This listener does nothing on purpose; the click only dismisses the dialog.
		return ;
	}
}
