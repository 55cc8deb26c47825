/*
 * Empty dialog button handler tied to EquipmentsActivity; clicking it starts no request and
 * changes no state.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class EquipmentChargeCancelListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentChargeCancelListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
