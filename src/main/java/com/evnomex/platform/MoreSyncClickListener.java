/*
 * Each tap calls launchContainer(true) on the settings screen and passes on no information about
 * the view.
 */
package com.evnomex.platform;

import android.view.View;

public class MoreSyncClickListener implements android.view.View.OnClickListener {
	final MoreActivity owner;

	public MoreSyncClickListener(MoreActivity owner) {
		this.owner = owner;
	}
	
	@Override
	public void onClick(View v) {
		owner.launchContainer(true);
	}
}
