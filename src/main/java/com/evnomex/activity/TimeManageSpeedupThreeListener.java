/*
 * Opens SpeedupActivity with speedup id 3 and the type index stored in the clicked view's tag. It
 * is started for a result with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class TimeManageSpeedupThreeListener  implements View.OnClickListener
{
	final TimeManageActivity activity;
	public TimeManageSpeedupThreeListener(TimeManageActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		// The tag must hold an Integer. A null or differently typed tag throws here and nothing is
		// started.
		int speedupTypeIndex = ((Integer)v.getTag()).intValue();
		Intent intent = new Intent();
		intent.setClass( activity, SpeedupActivity.class);	
    	Bundle bundle = new Bundle();
		
		bundle.putInt("speedupID",3);			
		
		bundle.putInt("speedupTypeIndex",speedupTypeIndex);	
		intent.putExtras(bundle);
		
		activity.startActivityForResult(intent, 0);
	}
}
