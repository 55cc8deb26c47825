/*
 * Click handler that opens HelpDocumentActivity from the account-management screen. It starts it
 * with startActivityForResult and request code 0, and keeps no state beyond the owning activity.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class AccountManageHelpListener implements OnClickListener
{
	final AccountManageActivity activity;
	
	AccountManageHelpListener(AccountManageActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent();
        intent.setClass(activity, HelpDocumentActivity.class);
        activity.startActivityForResult(intent, 0);
		
	}

}
