/*
 * Requests the next title: it records the unit's version as the activity's current level, then
 * sends the id of the nobility table entry one above it together with the unit's id.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.data.ConfigTables;
import com.evnomex.net.GameRequests;

public class PeerInfoUpgradeListener implements View.OnClickListener {
	final PeerInfoActivity activity;
	
	public PeerInfoUpgradeListener(PeerInfoActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		long userId = GameContext.getInstance().getUnitInfo().id;
		UnitInfo currentSelectedUnit = GameContext.getInstance().getUnitInfo();
		activity.currentLevel = currentSelectedUnit.version;
		
		// With version 3 the id of entry 4 is sent, and then an updating dialog is shown.
		GameRequests.sendFinishJob(ConfigTables.getInstance().getTitleOfNobility(false).getEntry( activity.currentLevel+ 1 ).id,  userId);
		activity.showNetDialogIfHidden(activity.getString(R.string.updating));
		
		
	}
}
