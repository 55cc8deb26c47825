/*
 * Opens SpeedupActivity for the official building with request code 1, passing 4 under the
 * activity's speed-up id key and the building id under its building id key.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class OfficialSpeedupListener implements View.OnClickListener {
	final OfficialActivity activity;
	
	public OfficialSpeedupListener(OfficialActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent();
		intent.setClass(activity, SpeedupActivity.class);
		
    	Bundle bundle = new Bundle();
    	bundle.putInt(activity.speedupIdKey, 4);
    	bundle.putLong(activity.speedupBuildingIdKey, activity.buildingId);
        intent.putExtras(bundle);
        
		activity.startActivityForResult(intent,1);
	}
}
