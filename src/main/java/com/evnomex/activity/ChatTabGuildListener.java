/*
 * Selects tab 2 only when the owner's expireTime is non-zero; the new alliance-message flag is
 * cleared either way, even when the tab stays the same.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;

class ChatTabGuildListener implements View.OnClickListener {
	
	final ChatActivity activity;
	
	ChatTabGuildListener(ChatActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.hasNewAllianceMessage = false;
		UnitInfo owner = GameContext.getInstance().getUnitInfo();
		if (owner.expireTime != 0) {
			activity.currentTab = 2;
			activity.updateTabs(activity.currentTab);
			activity.switchTab(activity.currentTab);
		}
	}
}
