/*
 * A dialog button listener that does nothing, for buttons that need no action of their own.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

/**
 * 对话框空监听器
 */
class OfficialDialogNoopListener implements DialogInterface.OnClickListener {
	final OfficialActivity activity;

	OfficialDialogNoopListener(OfficialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		//do nothing
	}
}
