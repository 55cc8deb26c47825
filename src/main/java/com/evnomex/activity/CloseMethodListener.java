/*
 * Close button for the method screen: reports RESULT_CANCELED with no data intent and finishes; no
 * GameRequests listener is removed here.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

class CloseMethodListener implements View.OnClickListener{
	final HerosubMethodActivity activity;
	CloseMethodListener(HerosubMethodActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED,null);
		activity.finish();
	}

}
