/*
 * Dialog button handler with an empty body, so choosing it leaves the blacklist and the manage
 * screen unchanged.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class BlacklistCancelDialogListener implements DialogInterface.OnClickListener {
	
	final BlacklistManageActivity activity;
	
	BlacklistCancelDialogListener(BlacklistManageActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// do nothing.
	}
}
