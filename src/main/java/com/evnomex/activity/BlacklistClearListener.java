/*
 * Handles the clear-all button by showing the confirmation dialog only when the shared blacklist
 * holds at least one entry; with an empty list the press does nothing.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.data.BlacklistStore;
import com.evnomex.model.GameContext;

public class BlacklistClearListener implements View.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	public BlacklistClearListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		BlacklistStore blacklist = GameContext.getInstance().getBlacklistStore();
		if (blacklist.getCount() > 0) {
			activity.showClearDialog();
		}
	}
}
