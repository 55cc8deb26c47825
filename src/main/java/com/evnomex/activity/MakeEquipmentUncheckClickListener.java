/*
 * Confirm-dialog button that unticks the checkbox and still makes the equipment. The next make
 * click then shows the confirm dialog again.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class MakeEquipmentUncheckClickListener implements OnClickListener {
	MakeEquipmentActivity activity;
	
	MakeEquipmentUncheckClickListener(MakeEquipmentActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.checkBox.setChecked(false);
		activity.makeEquipment();
	}

}
