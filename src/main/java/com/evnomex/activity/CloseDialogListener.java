/*
 * Dialog button callback holding the equipment activity; its onClick body is empty, so a press
 * runs no code here.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener{
	
	final HerosubEquipActivity activity;
	CloseDialogListener(HerosubEquipActivity activity){
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		
		
	}
}
