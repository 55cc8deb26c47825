/*
 * Click handler that opens HelpDocumentActivity from the resource-info screen with request code 0,
 * the same launch the other help buttons here use.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ResInfoHelpListener implements OnClickListener
{
	final ResInfoActivity activity;
	
	ResInfoHelpListener(ResInfoActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View arg0) {
		
		Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
	}

}
