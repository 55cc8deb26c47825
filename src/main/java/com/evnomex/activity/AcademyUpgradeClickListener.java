/*
 * Handles the upgrade button on AcademyUpgradeActivity. A tap is rejected when the activity
 * reports resources not ready. Otherwise the count of building upgrades already queued is compared
 * with a queue limit from the config table. Only when there is room does it send the upgrade
 * request for the activity's building and town and show a pending toast.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;
import com.evnomex.data.ConfigTables;
import com.evnomex.data.table.ArmyConfig;
import com.evnomex.model.GameContext;
import com.evnomex.net.GameRequests;

public class AcademyUpgradeClickListener implements View.OnClickListener { 
    final AcademyUpgradeActivity activity;
    public AcademyUpgradeClickListener(AcademyUpgradeActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        // The resource check runs first, so a tap with missing resources shows the not-ready
        // notice and never reaches the queue check.
        if (!activity.checkResources()) {
            activity.showNotReady();
            return;
        }
        int type = 9;
        
        
        int jobLine = GameContext.getInstance().getQueueManager().countBuildingUpgrades();
        boolean vip = GameContext.getInstance().getUnitInfo().locked;
        // Limits come from the queue-size config row fetched with false: upVipBlding applies when
        // the unit's locked flag is set, upBlding otherwise. With a limit of 2, two queued
        // upgrades already block the tap, because the test is >=.
        ArmyConfig itemFrom = ConfigTables.getInstance().getQueueSize(false);
        if (vip) {               
            if (jobLine >= itemFrom.upVipBlding) {    
                Toast.makeText(activity, 
                        activity.getString(R.string.JobFull), 
                        Toast.LENGTH_SHORT).show();
              return;
            }
        }
        else {
            if (jobLine >= itemFrom.upBlding) {               
                Toast.makeText(activity, 
                        activity.getString(R.string.JobFull), 
                        Toast.LENGTH_SHORT).show();
                return;
            }
        }
        
        // The request carries the building id, the town seed, the fixed values 1, 0, 0, 0 and the
        // type 9 set above; the toast only reports that the request went out.
        GameRequests.sendUpgradeBuilding(activity.buildingId, activity.gameContext.getTown().seed, 
                1, 0, 0, 0, type);
        activity.showToast(activity.getString(R.string.DataLeadingJob));  
    }
}
