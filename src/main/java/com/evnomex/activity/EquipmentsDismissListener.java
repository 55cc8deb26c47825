/*
 * Empty dialog button handler for EquipmentsActivity; clicking it starts nothing and changes no
 * state.
 */
package com.evnomex.activity;

class EquipmentsDismissListener implements android.content.DialogInterface.OnClickListener {
	final EquipmentsActivity activity;
	
	EquipmentsDismissListener(EquipmentsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(android.content.DialogInterface dialog, int id) {

	}
}
