package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

/** Sends the upgrade of the defensive building to level+1 once the level and cost checks pass. */
class DefenBuildingUpgradeStartListener implements View.OnClickListener {
	final DefenBuildingUpgradeActivity activity;

	DefenBuildingUpgradeStartListener(DefenBuildingUpgradeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.canAffordUpgrade()) {
			GameRequests.sendUpgradeBuilding(activity.buildingId,
					GameContext.getInstance().getTown().seed, 1, 0, 0, 0, activity.buildingType);
			activity.showNetDialogIfHidden(activity.getString(R.string.build_upgrade_send));
		}
	}
}
