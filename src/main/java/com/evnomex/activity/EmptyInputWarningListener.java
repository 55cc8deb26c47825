/*
 * Click handler that shows a toast through the host's activity when the watched text field is
 * blank, and otherwise does nothing.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.EditText;

import com.evnomex.R;

class EmptyInputWarningListener implements View.OnClickListener {
	
	final AccountManageClickListener host;
	final EditText input;
	
	EmptyInputWarningListener(AccountManageClickListener host,
			EditText input) {
		this.host = host;
		this.input = input;
	}

	@Override
	public void onClick(View v) {
		// Trimming first means a field holding only spaces counts as empty.
		if (this.input.getText().toString().trim().length() <= 0) {
			this.host.activity.showToast(R.string.null_username_or_password);
		}
	}
}
