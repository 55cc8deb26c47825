/*
 * Closes the charge screen when clicked and reports a cancelled result with no data to the
 * activity that started it.
 */
package com.evnomex.platform;

import android.app.Activity;
import android.view.View;

class ChargeCloseClickListener implements View.OnClickListener {
	final ChargeActivity owner;

	ChargeCloseClickListener(ChargeActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View arg0) {
		owner.setResult(Activity.RESULT_CANCELED, null);
		owner.finish();

	}
}
