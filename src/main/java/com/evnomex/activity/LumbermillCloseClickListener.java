/*
 * Closes the lumbermill screen: it detaches the activity from GameRequests, cancels its
 * "fivebuildupgrading" timer task, reports RESULT_CANCELED with no data and finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.net.GameRequests;

class LumbermillCloseClickListener implements OnClickListener {
	final LumbermillActivity	activity;

	LumbermillCloseClickListener( LumbermillActivity activity ) {
		this.activity = activity;
	}

	public void onClick( View source ) {
		GameRequests.removeListener( activity );
		activity.taskTimer.cancelTask( "fivebuildupgrading" );
		activity.setResult( Activity.RESULT_CANCELED, null );
		activity.finish();
	}
}
