/*
 * Close button that dismisses the dialog given at construction; the stored activity is never read.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

class MakeEquipmentDialogCloseClickListener implements OnClickListener {
	MakeEquipmentActivity activity;
	Dialog dialog;
	
	MakeEquipmentDialogCloseClickListener(MakeEquipmentActivity act, Dialog d) {
		super();
		this.activity = act;
		this.dialog = d;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
