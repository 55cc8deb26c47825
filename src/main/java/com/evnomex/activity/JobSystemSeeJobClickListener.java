/*
 * Opens SeeJobActivity for a job row, passing the clicked view's id under the activity's jobIdKey,
 * so each row's view id must be its job id; the result comes back with request code 1.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class JobSystemSeeJobClickListener implements OnClickListener {
	final JobSystemActivity	activity;

	public JobSystemSeeJobClickListener( JobSystemActivity a ) {
		activity = a;
	}

	public void onClick( View src ) {
		Intent i = new Intent();
		i.setClass( activity, SeeJobActivity.class );
		Bundle bundle = new Bundle();
		int id = src.getId();
		bundle.putInt( activity.jobIdKey, id );
		i.putExtras( bundle );
		activity.startActivityForResult( i, 1 );
	}

}
