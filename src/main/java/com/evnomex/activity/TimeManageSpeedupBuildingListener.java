/*
 * Opens SpeedupActivity for a single building. The clicked view's tag supplies the building id,
 * which is sent along with speedup id 4.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class TimeManageSpeedupBuildingListener implements View.OnClickListener
{
	final TimeManageActivity activity;
	public TimeManageSpeedupBuildingListener(TimeManageActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		// The tag must hold a Long. A null tag or one of another type throws here, before any
		// intent is built.
		long buildingID = ((Long)v.getTag()).longValue();
		Intent intent = new Intent();
		intent.setClass( activity, SpeedupActivity.class);	
    	Bundle bundle = new Bundle();
		
		bundle.putInt("speedupID",4);			
		bundle.putLong("speedupBuildingID",buildingID);	
		intent.putExtras(bundle);
		
		activity.startActivityForResult(intent, 0);
	}
}
