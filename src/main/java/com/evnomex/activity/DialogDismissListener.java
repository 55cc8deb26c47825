/*
 * Click handler that closes the Dialog it was built with when the bound view is tapped; it also
 * holds the AccountManageClickListener passed to it.
 */
package com.evnomex.activity;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final com.evnomex.activity.AccountManageClickListener host;
	final Dialog dialog;

	DialogDismissListener(com.evnomex.activity.AccountManageClickListener timeskipactivity, Dialog dialog) {
		this.host = timeskipactivity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
