/*
 * Starts an array upgrade when the activity marks it affordable, after checking how many tech and
 * array upgrades are already queued against the configured limit.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

public class StartJibdoorArrayUpgradeListener implements View.OnClickListener{
	final JibdoorArrayActivity activity;
	public StartJibdoorArrayUpgradeListener(JibdoorArrayActivity activity) {
		this.activity = activity;
		
	}
	@Override
	public void onClick(View view) {
		if(activity.canAfford)
		{
			// The count covers tech and array upgrades together, so both kinds share one limit.
			int count = GameContext.getInstance().getQueueManager().countTechAndArrayUpgrades();
			boolean isVip = GameContext.getInstance().getUnitInfo().locked;
			ArmyConfig queueSize = ConfigTables.getInstance().getQueueSize(false);
			
			// When isVip (the unit's locked flag) is true the limit is upVipTecBatry, otherwise
			// upTecBatry; with a limit of 2 and count 2 the toast appears and nothing is sent.
			if (isVip ? count >= queueSize.upVipTecBatry
					: count >= queueSize.upTecBatry) {
				Toast.makeText(activity, activity.getString(2131231665), Toast.LENGTH_SHORT).show();
				return;
			}
			
            // Passes 3 as the third argument and arrayIndex as the fifth, where
            // SkillSendClickListener passes 4 and skillType.
            GameRequests.sendUpgradeBuilding(0L, activity.gameData.getTown().seed, 3, 0, activity.arrayIndex, 0, 0);
            activity.showNetDialogIfHidden(activity.getString(2131230974));
    	}
	}
}
