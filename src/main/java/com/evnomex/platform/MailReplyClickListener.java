/*
 * Opens the mail reply screen from the settings screen. It passes the int 13 under key "mailtype"
 * in the extras bundle and starts the screen for a result with request code 0.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.activity.MailreplyActivity;

public class MailReplyClickListener implements android.view.View.OnClickListener {
	final MoreActivity owner;

	public MailReplyClickListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(owner, MailreplyActivity.class);

		Bundle bundle = new Bundle();
		bundle.putInt("mailtype", 13);
		intent.putExtras(bundle);

		owner.startActivityForResult(intent, 0);
	}
}
