/*
 * No-op dialog button handler for EquipmentsActivity; clicking it sends nothing and leaves the
 * activity's state as it was.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class EquipmentTradeCancelListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentTradeCancelListener(EquipmentsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
