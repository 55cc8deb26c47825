/*
 * Opens the friends screen from the settings screen. It is started for a result with request code
 * 0 and gets no intent extras.
 */
package com.evnomex.platform;

import android.content.Intent;
import android.view.View;

import com.evnomex.activity.FriendsActivity;

public class FriendsClickListener implements android.view.View.OnClickListener {
	final MoreActivity owner;

	public FriendsClickListener(MoreActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {

		Intent intent = new Intent();
		intent.setClass(owner, FriendsActivity.class);
		owner.startActivityForResult(intent, 0);
	
	}
}
