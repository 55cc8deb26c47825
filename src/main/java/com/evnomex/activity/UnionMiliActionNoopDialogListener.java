/*
 * Dialog button handler with an empty body, so its button runs no code of its own.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class UnionMiliActionNoopDialogListener implements
DialogInterface.OnClickListener{

	final UnionMiliActionActivity activity;

	UnionMiliActionNoopDialogListener(UnionMiliActionActivity activity) {
			this.activity = activity;
	}
		
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
