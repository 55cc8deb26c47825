/*
 * Prepares the upgrade prompt for the selected equipment. It refreshes activity.upgradeInfo and
 * stores its unitA as activity.requiredAmount, which EquipmentsConfirmListener later checks. It
 * then prices the next level from the data table and shows the upgrade dialog with the composed
 * text.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

import com.evnomex.R;

public class EquipmentUpgradeInfoListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	public EquipmentUpgradeInfoListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		   activity.updateUpgradeInfo();
		   // At the strengthen table's last level there is no next row: only a toast, as at a building's top level.
		   if (activity.upgradeInfo == null) {
			   Toast.makeText(activity, activity.getString(R.string.max_level_reached), Toast.LENGTH_SHORT).show();
			   return;
		   }
	       activity.requiredAmount = activity.upgradeInfo.unitA;
	       // The table row is looked up by the next level, equipLevel + 1, together with the
	       // selected goods' category.
	       int surcharge = activity.dataManager.getTable(false).lookup(activity.equipLevel + 1, 
	    		   activity.selectedGoods.category).cost;
	       // The math is integer: multiplying before dividing keeps the percentage exact until the
	       // final truncation. Example: a cost of 30 with extraPercent 5 gives 30*105/100 = 31.
	       surcharge = surcharge*(100 + activity.selectedGoods.extraPercent)/100;
	       String equipName = activity.selectedGoods.name;
	       String msg;

	       // Above level 0, the name is prefixed with "+" and the formatted level; at level 0, the
	       // name stands alone.
	       if(activity.equipLevel > 0) {
	    	   msg = activity.getString(R.string.fu_upgrade_desc_1) + 
	    			    "+" +
	    			    activity.formatValue(activity.equipLevel) +
	    			    equipName +
		               activity.getString(R.string.fu_upgrade_desc_2) +
		               activity.formatValue(activity.requiredAmount) +
		               activity.getString(R.string.fu_upgrade_desc_3) +
		               activity.getString(R.string.fu_upgrade_desc_4) +
		               activity.formatCost(surcharge) +
		               activity.getString(R.string.fu_upgrade_desc_5);
	       } else {
	    	   msg = activity.getString(R.string.fu_upgrade_desc_1) + 
	    			    equipName +
		               activity.getString(R.string.fu_upgrade_desc_2) +
		               activity.formatValue(activity.requiredAmount) +
		               activity.getString(R.string.fu_upgrade_desc_3) +
		               activity.getString(R.string.fu_upgrade_desc_4) +
		               activity.formatCost(surcharge) +
		               activity.getString(R.string.fu_upgrade_desc_5);
	       }
	       activity.showUpgradeDialog(msg);
	}
}
