/*
 * Cancel button for the jibdoor screen: unregisters the activity from GameRequests, cancels the
 * "jibdoorupgrading" task on the activity's timer service, reports RESULT_CANCELED and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import com.evnomex.net.GameRequests;

class CancelJibdoorUpgradeListener implements View.OnClickListener{
	final JibdoorActivity activity;
	CancelJibdoorUpgradeListener(JibdoorActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View view) {
		GameRequests.removeListener(activity);
		activity.timerService.cancelTask("jibdoorupgrading");
		activity.setResult(Activity.RESULT_CANCELED,null);
		activity.finish();
	}
}
