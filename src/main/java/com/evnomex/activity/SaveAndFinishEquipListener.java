/*
 * Done button of the equipment screen: unregisters from GameRequests, returns RESULT_OK without a
 * data intent and finishes, answering HeroActivity's request code 1.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;
import com.evnomex.net.GameRequests;

class SaveAndFinishEquipListener implements View.OnClickListener{

	final HerosubEquipActivity activity;
	SaveAndFinishEquipListener(HerosubEquipActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		GameRequests.removeListener(activity);
		activity.setResult(Activity.RESULT_OK,null);
		activity.finish();
	}
	
}
