/*
 * Dialog button listener that asks the guide dialog to cancel its job when the button is pressed.
 */
package com.evnomex.gameguider;

import android.content.DialogInterface;

class GuideDialogConfirmListener implements DialogInterface.OnClickListener {
	final GuideDialog guider;

	GuideDialogConfirmListener(GuideDialog guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		guider.requestCancelJob();
	}

}
