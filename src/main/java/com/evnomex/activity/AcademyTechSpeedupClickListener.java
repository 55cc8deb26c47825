/*
 * Opens the speed-up screen for an academy technology, passing a fixed speed-up id of 2 and the
 * clicked view's id as the type index, after storing the current scroll offset; the result returns
 * with request code 1.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class AcademyTechSpeedupClickListener implements View.OnClickListener {
	
	final AcademyActivity academyActivity;
	
	public AcademyTechSpeedupClickListener(AcademyActivity activity)
	{
		academyActivity = activity;
	}
	

	@Override
	public void onClick(View view) 
	{	
		academyActivity.selectedIndex = academyActivity.scrollView.getScrollY();
		
		Intent intent = new Intent();
		
		intent.setClass(academyActivity, SpeedupActivity.class);
		
		Bundle data = new Bundle();
		
		data.putInt(academyActivity.speedupIdKey, 2);
		
		int buildingIndex = view.getId();	
			
		data.putInt(academyActivity.speedupTypeIndexKey, buildingIndex);
		
		intent.putExtras(data);
		
		academyActivity.startActivityForResult(intent, 1);		
	}

}
