/*
 * Opens SpeedupActivity with speedup id 1 and the type index taken from the clicked view's tag.
 * The activity is started with request code 0.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class TimeManageSpeedupOneListener  implements View.OnClickListener
{
	final TimeManageActivity activity;
	public TimeManageSpeedupOneListener(TimeManageActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onClick(View v)
	{
		// The tag must hold an Integer. A null tag throws when unboxing, and another type throws a
		// ClassCastException.
		int speedupTypeIndex = ((Integer)v.getTag()).intValue();
		Intent intent = new Intent();
		intent.setClass( activity, SpeedupActivity.class);	
    	Bundle bundle = new Bundle();
		
		bundle.putInt("speedupID",1);			
		
		bundle.putInt("speedupTypeIndex",speedupTypeIndex);	
		intent.putExtras(bundle);
		
		activity.startActivityForResult(intent, 0);
	}
}
