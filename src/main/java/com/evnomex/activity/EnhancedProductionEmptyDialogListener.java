/*
 * Dialog button handler with an empty onClick, so pressing its button runs no code here, whatever
 * the button index.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class EnhancedProductionEmptyDialogListener implements DialogInterface.OnClickListener {
	final EnhancedProductionActivity activity;

	EnhancedProductionEmptyDialogListener(EnhancedProductionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
