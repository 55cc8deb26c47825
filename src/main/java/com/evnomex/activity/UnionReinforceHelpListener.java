/*
 * Opens the help document screen over the reinforcement screen, using request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionReinforceHelpListener implements View.OnClickListener {

	final UnionReinforceActivity activity;

	UnionReinforceHelpListener(UnionReinforceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}

}
