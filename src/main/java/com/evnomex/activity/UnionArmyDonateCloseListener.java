/*
 * Closes the union army donation screen with a cancelled result and no data, after removing the
 * activity from the game request listeners.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionArmyDonateCloseListener implements android.view.View.OnClickListener {
	final UnionArmyDonateActivity activity;
	
	UnionArmyDonateCloseListener( UnionArmyDonateActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		this.activity.setResult( Activity.RESULT_CANCELED, null );
		GameRequests.removeListener( activity );
		activity.finish();
	}
}
