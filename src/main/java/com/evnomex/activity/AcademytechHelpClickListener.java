/*
 * Opens the help document screen when the view is clicked. It starts HelpDocumentActivity for a
 * result with request code 0 and passes no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AcademytechHelpClickListener implements OnClickListener {
	AcademytechActivity activity;
	
	AcademytechHelpClickListener(AcademytechActivity act) {
		super();
		this.activity = act;
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		it.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(it, 0);
	}

}
