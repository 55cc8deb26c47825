/*
 * Queues a building upgrade when the activity's resource check passes and the upgrade queue still
 * has room. A full queue shows a toast and sends nothing; failing the resource check refreshes the
 * screen instead. The queue limit comes from the queue-size table and is chosen by the owner's
 * locked flag.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

public class BuildingUpgradeStartListener implements View.OnClickListener {
	
	final BuildingUpgradeActivity activity;
	
	public BuildingUpgradeStartListener(BuildingUpgradeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (activity.checkResources()) {
			int count = GameContext.getInstance().getQueueManager().countBuildingUpgrades();
			
			boolean back = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig armyConfig = ConfigTables.getInstance().getQueueSize(false);
			// When locked is set the upVipBlding limit applies, otherwise upBlding; with a limit
			// of 3, count 2 passes and count 3 is refused, so at most three upgrades can be
			// queued.
			if (back == true) {
				if (count >= armyConfig.upVipBlding) {
					Toast.makeText(activity, activity.getString(R.string.queque_max_size), Toast.LENGTH_SHORT).show();
					return;
				}
			} else {
				if (count >= armyConfig.upBlding) {
					Toast.makeText(activity, activity.getString(R.string.queque_max_size), Toast.LENGTH_SHORT).show();
					return;
				}
			}
			
			// 发送升级建筑的命令
			GameRequests.sendUpgradeBuilding(activity.buildingId,
					activity.gameManager.getTown().seed, 1, 0, 0, 0, activity.building.state);
			activity.showNetDialogIfHidden(activity.getString(R.string.build_upgrade_send));
		} else {
			// 刷新显示
			activity.resetAndRefresh();
		}
	}
}
