/*
 * Exit-button listener of the web dialog; it closes the dialog, and the null check makes a click
 * after the reference was cleared do nothing.
 */
package com.evnomex.activity;

import android.view.View;

/** 关闭网页对话框按钮监听*/
class BaseDialogDismissClickListener implements View.OnClickListener {
	final GameBaseActivity owner;

	BaseDialogDismissClickListener(GameBaseActivity parent){
		owner = parent;
	}

	public void onClick(View v) {
		if (owner.webDialog != null){
			owner.webDialog.dismiss();
		}
	}
}
