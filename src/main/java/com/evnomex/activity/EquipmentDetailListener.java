/*
 * Reports whether the account holds a unit that matches the selected goods' category.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.R;
import com.evnomex.model.CardRecord;

public class EquipmentDetailListener implements View.OnClickListener {
	final EquipmentsActivity activity;
	
	public EquipmentDetailListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The category is passed to findUnitByField. A null result shows the not-available text;
		// otherwise the found card's name is spliced into the status message.
		CardRecord c = activity.gameContext.getAccount().findUnitByField(activity.selectedGoods.category);
		if(c == null) {
			activity.showEquipStatusDialog(activity.getString(R.string.equipment_not_available));
		} else {
			String msg = activity.getString(R.string.equipment_available_1) +
					         c.name +
					         activity.getString(2131230864) +
					         activity.getString(R.string.equipment_available_3);
			activity.showEquipStatusDialog(msg);
		}
	}
}
