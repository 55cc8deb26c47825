/*
 * Dialog button listener with an empty click, used where a button should take no action.
 */
package com.evnomex.gameguider;

import android.content.DialogInterface;

class GuideDialogIgnoreListener implements DialogInterface.OnClickListener {
	final GuideDialog guider;

	GuideDialogIgnoreListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
