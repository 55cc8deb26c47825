/*
 * Cancel button for the array screen: unregisters the activity from GameRequests callbacks,
 * returns RESULT_CANCELED with no data intent, and finishes the activity.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import com.evnomex.net.GameRequests;

class CancelJibdoorArrayListener implements View.OnClickListener{
	
	final JibdoorArrayActivity activity;
	CancelJibdoorArrayListener(JibdoorArrayActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.setResult(Activity.RESULT_CANCELED,null);
		activity.finish();
	}

}
