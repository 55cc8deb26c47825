/*
 * Close button for abandonDialog. It performs the same null check, dismissal and reference
 * clearing as the cancel listener.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

class MainSecondDialogCloseClickListener implements OnClickListener {
	MainActivity activity;
	
	MainSecondDialogCloseClickListener(MainActivity act) {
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
