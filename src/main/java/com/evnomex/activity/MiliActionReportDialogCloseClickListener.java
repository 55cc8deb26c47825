/*
 * Close button for the report dialog. It dismisses the dialog and clears the reference; a second
 * click finds null and does nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MiliActionReportDialogCloseClickListener implements OnClickListener {
	MiliActionActivity activity;
	
	MiliActionReportDialogCloseClickListener(MiliActionActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if (activity.reportDialog != null) {
			activity.reportDialog.dismiss();
			activity.reportDialog = null;
		}
	}

}
