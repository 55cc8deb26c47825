/*
 * Builds the prompt for strengthening the selected item and hands it to showUpgradeConfirm. After
 * loadUpgradeState it reads the required devote amount from the current config row and the
 * next-level cost from the skill cost table, scaled by the item's cost percent.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.Toast;

public class ShowUpgradeInfoClickListener implements View.OnClickListener{
	final HerosubEquipActivity activity;
	public ShowUpgradeInfoClickListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		activity.loadUpgradeState();
		// At the strengthen table's last level there is no next row: only a toast, as at a building's top level.
		if (activity.currentConfig == null) {
			Toast.makeText(activity, activity.getString(2131231677), Toast.LENGTH_SHORT).show();
			return;
		}
		// requiredDevote is kept on the activity; EquipLevelDialogListener later compares the
		// counted type-8 items against it.
		activity.requiredDevote = activity.currentConfig.unitA;
		// The cost row is found by the next level, enhanceLevel + 1, and the item's category.
		int value = activity.configTables.getSkillCostTable(false).find(activity.enhanceLevel + 1, activity.selectedItem.category).cost;
		// costPercent scales the cost: base 200 with costPercent 50 gives 200 * 150 / 100 = 300;
		// integer division drops any fraction.
		value =  value * (activity.selectedItem.costPercent + 100) / 100;
		String prompt = null;
	     // At level 0 the "+level" part is left out of the prompt; otherwise both versions carry
	     // the same text.
	     if(activity.enhanceLevel > 0)
	     {
	    	 prompt = activity.getString(2131231093) + "+" + activity.formatLevel(activity.enhanceLevel) 
					+ activity.itemName + activity.getString(2131231094) +
					activity.formatLevel(activity.requiredDevote) + activity.getString(2131231095) + 
					activity.getString(2131231096) + activity.formatNumber(value) + activity.getString(2131231097);
	     }else{
	    	 prompt = activity.getString(2131231093)  + activity.itemName + activity.getString(2131231094) 
					+ activity.formatLevel(activity.requiredDevote) + activity.getString(2131231095)  + 
					activity.getString(2131231096) + activity.formatNumber(value) + activity.getString(2131231097);
	     }
	     activity.showUpgradeConfirm(prompt);
		
	}

}
