/*
 * Sends a request to quit the alliance, then shows a network waiting dialog until the server
 * replies.
 */
package com.evnomex.activity;

import android.view.View;

import com.evnomex.net.GameRequests;
import com.evnomex.R;

class UnionLeaveListener implements android.view.View.OnClickListener {
	
	final UnionActivity activity;
	
	UnionLeaveListener( UnionActivity activity )
	{
		this.activity = activity;
	}

	public void onClick(View v) {
		GameRequests.sendQuitAlliance();
		activity.showNetDialogIfHidden( activity.getString( 2131230976 ) );		
	}
		
}
