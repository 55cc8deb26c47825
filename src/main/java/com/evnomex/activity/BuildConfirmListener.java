/*
 * Sends a create-building request for the clicked type once the activity's resource check passes;
 * a failed check, or the extra reward item 8 check failing, sends nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.model.GameContext;
import com.evnomex.model.Town;
import com.evnomex.net.GameRequests;

public class BuildConfirmListener implements View.OnClickListener {
	
	final BuildActivity activity;
	
	public BuildConfirmListener(BuildActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// View ids double as building type codes, so each build button's id must equal the type it
		// builds.
		activity.buildingType = v.getId();
		
		if (activity.checkResources()) {
			// 类型为15或16的建筑有额外的建造条件
			if (activity.buildingType == 16 ||
					activity.buildingType == 15) {
				if (GameContext.getInstance().getRewardList().getItem(8) == null) {
					Toast.makeText(activity, activity.getString(R.string.build_tips_noresident), Toast.LENGTH_LONG).show();
					return;					
				}
			}

			Town town = GameContext.getInstance().getTown();
			// The request carries the type, the town seed, 0L and the activity's
			// buildingInfo.count, followed by the waiting dialog.
			GameRequests.sendCreateBuilding(activity.buildingType, town.seed, 0L, activity.buildingInfo.count);
			activity.showNetDialogIfHidden(activity.getString(R.string.build_buildremind));
		}
	}
}
