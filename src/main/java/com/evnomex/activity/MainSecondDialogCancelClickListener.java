/*
 * Cancel button for abandonDialog. It dismisses the dialog and clears the activity's reference. A
 * repeated click sees null and does nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MainSecondDialogCancelClickListener implements OnClickListener {
	MainActivity activity;
	
	MainSecondDialogCancelClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		if (activity.abandonDialog != null) {
			activity.abandonDialog.dismiss();
			activity.abandonDialog = null;
		}
	}

}
