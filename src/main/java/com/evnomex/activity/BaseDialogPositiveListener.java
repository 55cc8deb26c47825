/*
 * OK-button listener for the operation dialog built by onCreateDialog with id 2; onClick is empty,
 * so the click only closes it.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/** 操作提示对话框确定按钮监听*/
class BaseDialogPositiveListener implements DialogInterface.OnClickListener {
	final GameBaseActivity owner;

	BaseDialogPositiveListener(GameBaseActivity parent){
		owner = parent;
	}

	public void onClick(DialogInterface dialog, int which) {
	}
}
