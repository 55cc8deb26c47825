/*
 * Click handler that closes the dialog held by the host listener's activity. That dialog must be
 * non-null when the click arrives.
 */
package com.evnomex.activity;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
	
	final AccountManageClickListener host;
	DialogDismissClickListener( AccountManageClickListener host ) {
		this.host = host;
	}
	@Override
	public void onClick(View v) {
		host.activity.dialog.dismiss();
	}
	
}
