/*
 * Acts only when succeeded is set: clears the activity's dialog, unregisters the activity from
 * GameRequests, reports RESULT_OK and finishes. Without success the dismissal leaves the activity
 * open.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.content.DialogInterface;

import com.evnomex.net.GameRequests;

//when the dialog is dismissed after success,
//this activity is closed too.
class SeeJobDismissListener implements DialogInterface.OnDismissListener{
	final SeeJobActivity activity;
	SeeJobDismissListener(SeeJobActivity activity){
		this.activity = activity;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		if(activity.succeeded){
			if(activity.dialog!=null){
				activity.dialog.dismiss();
				activity.dialog = null;
			}
			GameRequests.removeListener(activity);
			activity.setResult(Activity.RESULT_OK, null);
			activity.finish();
		}
	}
}
