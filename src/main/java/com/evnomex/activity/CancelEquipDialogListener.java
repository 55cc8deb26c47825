/*
 * Dialog button callback bound to the equipment activity; its onClick body is empty, so pressing
 * the button runs no code here.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class CancelEquipDialogListener implements DialogInterface.OnClickListener{
	final HerosubEquipActivity activity;
	CancelEquipDialogListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	public void onClick(DialogInterface dialog, int whichButton) {
	
		}
}
