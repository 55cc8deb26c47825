/*
 * Opens the blacklist management screen from the settings screen. The screen is started for a
 * result with request code 0, so any result comes back to the settings screen.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.view.View;

import com.evnomex.activity.BlacklistManageActivity;

public class BlacklistClickListener implements android.view.View.OnClickListener {
	final MoreActivity owner;

	public BlacklistClickListener(MoreActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(owner, BlacklistManageActivity.class);
		owner.startActivityForResult(intent, 0);

	}
}
