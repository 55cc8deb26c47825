/*
 * Click handler that branches on the activity's upgrading flag and starts one of two screens for a
 * result, with request code 2 for speed-up and 1 for the upgrade page.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.evnomex.model.BuildingNode;
import com.evnomex.model.GameContext;

/** While upgrading the button speeds the upgrade up; otherwise it opens the upgrade dialog. */
class DefenBuildingActionListener implements View.OnClickListener {
	final DefenBuildingActivity activity;

	DefenBuildingActionListener(DefenBuildingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		if (activity.upgrading) {
			// A fresh bundle is filled in each branch; the speed-up branch sends only the kind, 4,
			// and the building id.
			bundle.putInt("speedupID", 4);
			bundle.putLong("speedupBuildingID", activity.buildingId);
			intent.putExtras(bundle);
			intent.setClass(activity, SpeedupActivity.class);
			activity.startActivityForResult(intent, 2);
		} else {
			// The node's state holds the building type (see refreshView).
			BuildingNode defen = GameContext.getInstance().getTown().findNode(activity.buildingId);
			bundle.putInt("level", defen.level);
			bundle.putInt("buildingtype", defen.state);
			// The same building id as in the speed-up branch, here under a lower-case key.
			bundle.putLong("buildingid", activity.buildingId);
			intent.putExtras(bundle);
			intent.setClass(activity, DefenBuildingUpgradeActivity.class);
			activity.startActivityForResult(intent, 1);
		}
	}
}
