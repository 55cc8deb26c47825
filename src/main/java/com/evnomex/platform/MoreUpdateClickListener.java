/*
 * Whatever the listener's name suggests, a tap calls showLogoutDialog on the settings screen.
 */
package com.evnomex.platform;

import android.view.View;

public class MoreUpdateClickListener implements android.view.View.OnClickListener {
	final MoreActivity owner;

	public MoreUpdateClickListener(MoreActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.showLogoutDialog();
	}
}
