/*
 * Dialog button callback bound to the skill activity; its onClick body is empty, so pressing the
 * button runs no code here.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class CancelSkillDialogListener implements DialogInterface.OnClickListener{

	final HerosubSkillActivity activity;
	CancelSkillDialogListener(HerosubSkillActivity activity){
		this.activity = activity;
	}

	public void onClick(DialogInterface dialog, int whichButton) {

		}
}
