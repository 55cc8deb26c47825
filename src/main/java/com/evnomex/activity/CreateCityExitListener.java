/*
 * Close button of the create-city screen: it sets a cancelled result, stops the activity from
 * receiving network messages and finishes it.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

/** 关闭按钮监听*/
class CreateCityExitListener implements View.OnClickListener {
	final CreateCityActivity activity;

	CreateCityExitListener(CreateCityActivity parent){
		activity = parent;
	}

	public void onClick(View v) {
		activity.setResult(Activity.RESULT_CANCELED, null);
		GameRequests.removeListener(activity);
		activity.finish();
	}

}
