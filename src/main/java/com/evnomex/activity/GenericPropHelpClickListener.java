/*
 * Opens the help document screen from the prop screen with request code 0; the intent carries no
 * extras and this listener reads no result.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class GenericPropHelpClickListener implements View.OnClickListener {

	final GenericPropActivity genericPropActivity;
	
	
	GenericPropHelpClickListener(GenericPropActivity activity)
	{
		genericPropActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		Intent intent = new Intent();
		
		intent.setClass(genericPropActivity, HelpDocumentActivity.class);
		
		genericPropActivity.startActivityForResult(intent, 0);
		
	}
}
