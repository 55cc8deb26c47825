/*
 * Dialog button listener whose click does nothing, for a button that needs no action of its own.
 */
package com.evnomex.gameguider;

import android.content.DialogInterface;

class GuideDialogDismissListener implements DialogInterface.OnClickListener {
	final GuideDialog guider;

	GuideDialogDismissListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// nothing
	}

}
