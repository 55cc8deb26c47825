/*
 * Builds the purchase requirement message for selectedGoods and opens the buy dialog with it.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;

public class EquipmentRequirementListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	public EquipmentRequirementListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String msg = null;
		// Wood cost takes priority: when it is nonzero, the iron branch is skipped even if an iron
		// cost is also set. Example: woodCost 0 with ironCost 200 quotes 200 with the iron suffix.
		if(activity.selectedGoods.woodCost != 0) {
			msg = activity.getString(R.string.store_product_requirement_wood_1) +
					activity.selectedGoods.name +
					activity.getString(R.string.store_product_requirement_wood_2) + 
					activity.selectedGoods.woodCost +
					activity.getString(R.string.store_product_requirement_wood_3) +
					activity.getString(R.string.store_product_requirement_wood_4);
		} else if(activity.selectedGoods.ironCost != 0) {
			msg = activity.getString(R.string.store_product_requirement_wood_1) +
					activity.selectedGoods.name +
					activity.getString(R.string.store_product_requirement_wood_2) + 
					activity.selectedGoods.ironCost +
					activity.getString(R.string.store_product_requirement_iron_3) +
					activity.getString(R.string.store_product_requirement_wood_4);				
		}
		// When both costs are zero, msg is still null at this point and is passed to showBuyDialog
		// unchanged.
		activity.showBuyDialog(msg);
	}
}
