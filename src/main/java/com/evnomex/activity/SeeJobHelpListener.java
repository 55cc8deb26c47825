/*
 * Help-button handler for the job view: starts HelpDocumentActivity with request code 0, leaving
 * the job view running beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

// 帮助按钮的点击监听器，显示帮助文档
class SeeJobHelpListener implements View.OnClickListener{
	final SeeJobActivity activity;
	SeeJobHelpListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
