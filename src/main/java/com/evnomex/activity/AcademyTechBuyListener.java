/*
 * Handles the tech purchase click: if the activity's resource check passes and the tech-and-array
 * upgrade queue is below its limit, it sends an upgrade request for the activity's techType and
 * then shows a waiting dialog.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.data.ConfigTables;
import com.evnomex.model.GameContext;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.net.GameRequests;

public class AcademyTechBuyListener implements View.OnClickListener {
	final AcademytechActivity activity;

	public AcademyTechBuyListener(AcademytechActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View arg0) {
		
		boolean ckRes = activity.checkResources();
		if(ckRes){
			//检查队列上限
			int buildNum = GameContext.getInstance().getQueueManager().countTechAndArrayUpgrades();
			// The unit's locked flag chooses the limit upVipTecBatry over upTecBatry; with a limit
			// of 2 and 2 entries already queued, the click is refused with a toast.
			boolean isVip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig armyConfig = ConfigTables.getInstance().getQueueSize(false);
			if(isVip){
				if(buildNum >= armyConfig.upVipTecBatry){
					Toast.makeText(activity,
							activity.getString(2131231665), Toast.LENGTH_SHORT).show();
					return;
				}
			}else{
			    if(buildNum >= armyConfig.upTecBatry){
			    	Toast.makeText(activity,
							activity.getString(2131231665), Toast.LENGTH_SHORT).show();
					return;
			    }	
			}
			
			
			GameRequests.sendUpgradeBuilding(0, GameContext.getInstance().getUnitInfo().id, 	2, activity.techType,0,0,0);

			activity.showNetDialogIfHidden(activity.getString(2131230974));
		}
	}
}
