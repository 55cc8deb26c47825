/*
 * Clears the activity's detailDialog reference whenever that dialog is dismissed, whatever the
 * route, so later checks see no open dialog.
 */
package com.evnomex.activity;

import android.content.DialogInterface;

class UnionApplyListDismissListener implements DialogInterface.OnDismissListener {

	final UnionManageApplyListActivity activity;

	UnionApplyListDismissListener(UnionManageApplyListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		activity.detailDialog = null;
	}
}
