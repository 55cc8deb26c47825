/*
 * One button that either speeds up or starts a building upgrade, chosen by
 * ContainUpgradeActivity.upgrading. While an upgrade runs it opens SpeedupActivity for the
 * building; otherwise it checks resources and the queue limit for the player's kind, then sends
 * the upgrade request and shows the waiting dialog.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.GameContext;
import com.evnomex.model.UnitInfo;
import com.evnomex.net.GameRequests;

/** 升级、加速监听 */
public class ContainUpgradeActionListener implements
		View.OnClickListener {
	final ContainUpgradeActivity activity;

	public ContainUpgradeActionListener(
			ContainUpgradeActivity parent) {
		activity = parent;
	}

	public void onClick(View v) {
		if (activity.upgrading) {
			//正在建造则为加速操作
			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putInt("speedupID", 4);
			bundle.putLong("speedupBuildingID",
					activity.buildingId);
			intent.putExtras(bundle);
			intent.setClass(activity, SpeedupActivity.class);
			// Request code 2 marks the speedup result when it comes back to
			// ContainUpgradeActivity.
			activity.startActivityForResult(intent, 2);
		} else {
			long playerId = (GameContext.getInstance()).getUnitInfo().id;
			// coin holds countBuildingUpgrades(), which the checks below compare with the queue
			// limits.
			int coin = GameContext.getInstance().getQueueManager().countBuildingUpgrades();
			UnitInfo player = GameContext.getInstance()
					.getUnitInfo();
			ArmyConfig movePrice = ConfigTables.getInstance()
					.getQueueSize(false);
			// When checkResources() returns false this listener sends nothing and shows nothing
			// itself.
			if (activity.checkResources()) {
				if (player.locked) {
					// Locked players are limited by upVipBlding, others by upBlding; with upBlding
					// 2 and two upgrades queued, 2 >= 2 shows the toast and nothing is sent.
					if (coin >= movePrice.upVipBlding) {
						Toast.makeText(
								activity,
								activity.getString(2131231663),
								Toast.LENGTH_LONG).show();
						return;
					}
				} else {
					if (coin >= movePrice.upBlding) {
						Toast.makeText(
								activity,
								activity.getString(2131231663),
								Toast.LENGTH_LONG).show();
						return;
					}
				}
				GameRequests.sendUpgradeBuilding(
						activity.buildingId, playerId, 1,
						6, 0, 0,
						activity.buildingType);
				activity.showNetDialogIfHidden(
						activity.getString(R.string.contain_upgrading));
			}
		}
	}

}
