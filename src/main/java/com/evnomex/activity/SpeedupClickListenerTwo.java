/*
 * Opens the help document from the speed-up screen, started for a result with request code 0, the
 * same code the union screens' help buttons use.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class SpeedupClickListenerTwo implements View.OnClickListener {
	final SpeedupActivity activity;

	SpeedupClickListenerTwo(SpeedupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
