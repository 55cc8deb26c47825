/*
 * Clears activity.abandonDialog on any dismissal, including one not made through the cancel or
 * close buttons. Later null checks then see no open dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;

class MainSecondDialogDismissListener implements OnDismissListener {
	MainActivity activity;
	
	MainSecondDialogDismissListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		if (activity.abandonDialog != null) {
			activity.abandonDialog = null;
		}
	}

}
