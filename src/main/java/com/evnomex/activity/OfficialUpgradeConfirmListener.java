/*
 * Confirms a building upgrade. With insufficient resources it only refreshes the views. Otherwise,
 * if the building upgrade queue is below its limit, it sends the upgrade request for the
 * activity's building and the town seed, then shows a waiting dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.net.GameRequests;

public class OfficialUpgradeConfirmListener implements View.OnClickListener {
	final OfficialUpgradeActivity activity;
	
	public OfficialUpgradeConfirmListener(OfficialUpgradeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		if(!activity.checkResources()){
			activity.refreshViews();
		}else{
			//检查队列上限
			int buildNum = GameContext.getInstance().getQueueManager().countBuildingUpgrades();
			// The unit's locked flag picks upVipBlding over upBlding; with a limit of 3 and 3
			// upgrades queued, the click is refused with a toast.
			boolean isVip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig armyConfig = ConfigTables.getInstance().getQueueSize(false);
			if(isVip){
				if(buildNum >= armyConfig.upVipBlding){
					Toast.makeText(activity,
							activity.getString(2131231663), Toast.LENGTH_SHORT).show();
					return;
				}
			}else{
			    if(buildNum >= armyConfig.upBlding){
			    	Toast.makeText(activity,
							activity.getString(2131231663), Toast.LENGTH_SHORT).show();
					return;
			    }	
			}
			
			
			GameRequests.sendUpgradeBuilding(activity.buildingId,activity.gameManager.getTown().seed,1,0,0,0,0);
			
			activity.showNetDialogIfHidden(activity.getString(2131230974));
		}
	}
}
