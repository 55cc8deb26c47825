/*
 * Click handler that closes the resource-info screen, setting RESULT_CANCELED with no data before
 * finish so the caller receives a cancel.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

class ResInfoCloseListener implements OnClickListener
{
	final ResInfoActivity activity;
	
	ResInfoCloseListener(ResInfoActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View v) {
		
		activity.setResult(Activity.RESULT_CANCELED,null);
		activity.finish();
		
	}

}
