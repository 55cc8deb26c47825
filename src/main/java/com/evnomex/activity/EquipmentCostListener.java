/*
 * Builds the cost message for the selected goods from string resources, the item name, a fixed
 * quantity of one and its cost. It then passes the text to showCostDialog.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;

public class EquipmentCostListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	public EquipmentCostListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String msg = activity.getString(R.string.fu_equip_cost_1) +
						activity.selectedGoods.name +
				          "(x1)" +
				          activity.getString(R.string.fu_equip_cost_2) +
				          activity.selectedGoods.cost +
				          activity.getString(2131230864) +
				          activity.getString(R.string.fu_equip_cost_4);
		activity.showCostDialog(msg);
	}
}
