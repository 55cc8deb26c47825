/*
 * Help button on the job system screen: starts HelpDocumentActivity for result with request code 0
 * and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class OpenJobHelpListener implements View.OnClickListener{
	final JobSystemActivity activity;
	OpenJobHelpListener(JobSystemActivity activity){
		this.activity = activity;
	}

    @Override
    public void onClick(View view) {
    	Intent intent = new Intent();
		intent.setClass(activity, HelpDocumentActivity.class);
		activity.startActivityForResult(intent, 0);
	}
}
