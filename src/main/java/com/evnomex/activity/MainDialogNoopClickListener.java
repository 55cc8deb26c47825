/*
 * A DialogInterface button listener whose onClick has an empty body, so the button index and the
 * stored activity are never read.
 */
package com.evnomex.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class MainDialogNoopClickListener implements OnClickListener {
	MainActivity activity;
	
	MainDialogNoopClickListener(MainActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		
	}

}
