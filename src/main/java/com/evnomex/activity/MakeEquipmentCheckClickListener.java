/*
 * Confirm-dialog button that ticks the activity's checkbox and then makes the equipment. With the
 * box ticked, MakeEquipmentMakeClickListener makes the item directly on later clicks and skips
 * this dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class MakeEquipmentCheckClickListener implements OnClickListener {
	MakeEquipmentActivity activity;
	
	MakeEquipmentCheckClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.checkBox.setChecked(true);
		activity.makeEquipment();
	}

}
