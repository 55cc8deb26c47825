/*
 * Opens HelpDocumentActivity for a result with request code 0 when clicked; the intent carries no
 * extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class RequestFriendsHelpListener implements View.OnClickListener {
	
	final RequestFriendsActivity activity;
	
	RequestFriendsHelpListener(final RequestFriendsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
	    Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
	}

}
