/*
 * Help-button handler for friend search: starts HelpDocumentActivity with request code 0, keeping
 * the search view running beneath it.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

// 帮助按钮的监听器，点击显示帮助文档
class SeekHelpListener implements View.OnClickListener{
	final SeekFriendsActivity activity;
	SeekHelpListener(SeekFriendsActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
