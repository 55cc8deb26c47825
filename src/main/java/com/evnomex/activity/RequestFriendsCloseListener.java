/*
 * Finishes the screen, reporting RESULT_OK when friendsChanged is set and RESULT_CANCELED
 * otherwise.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class RequestFriendsCloseListener implements View.OnClickListener {
	
	final RequestFriendsActivity activity;
	
	RequestFriendsCloseListener(final RequestFriendsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
	    if(activity.friendsChanged) {
            activity.setResult(Activity.RESULT_OK, null);
        }else {
            activity.setResult(Activity.RESULT_CANCELED, null);
        }
		
	    // Unregisters the activity from GameRequests before finishing so it is no longer among its
	    // listeners.
	    GameRequests.removeListener(activity);
        activity.finish();
	}

}
