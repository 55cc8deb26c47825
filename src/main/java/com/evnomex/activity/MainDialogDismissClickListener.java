/*
 * Cancel button for the recall dialog. It dismisses the dialog and clears the activity's reference
 * to it. A second click finds null and does nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MainDialogDismissClickListener implements OnClickListener {
	MainActivity activity;
	
	MainDialogDismissClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if (activity.recallDialog != null) {
			activity.recallDialog.dismiss();
			activity.recallDialog = null;
		}
	}

}
