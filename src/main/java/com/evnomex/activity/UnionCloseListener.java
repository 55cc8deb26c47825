/*
 * Closes the union screen with a cancelled result and no data, then removes the activity from the
 * game request listeners.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionCloseListener implements View.OnClickListener {
	final UnionActivity activity;
	
	UnionCloseListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.setResult( Activity.RESULT_CANCELED, null );
		GameRequests.removeListener( activity );
		activity.finish();
	}
}
