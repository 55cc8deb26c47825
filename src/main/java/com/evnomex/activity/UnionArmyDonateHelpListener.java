/*
 * Opens the help document screen from the union army donation screen, starting it for a result
 * with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionArmyDonateHelpListener implements android.view.View.OnClickListener {
	final UnionArmyDonateActivity activity;
	
	UnionArmyDonateHelpListener( UnionArmyDonateActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass( this.activity, HelpDocumentActivity.class );
		activity.startActivityForResult( intent, 0 );	
	}
}
