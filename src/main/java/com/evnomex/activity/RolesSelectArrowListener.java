/*
 * Click handler for the two gallery arrows. Each press moves the role gallery selection one step
 * left or right from the activity's selectedIndex, kept within positions 0 to 3.
 */
package com.evnomex.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.evnomex.R;

public class RolesSelectArrowListener implements OnClickListener {

	final RolesSelectActivity activity;
	
	public RolesSelectArrowListener(RolesSelectActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onClick(View v) {
		
		if (v.getId() == R.id.role_arrow_left)
		{

			if (activity.selectedIndex > 0)
			{
				// Gallery left arrow onclick
				activity.roleGallery.setSelection(activity.selectedIndex - 1);
			}
		} 
		else if (v.getId() == R.id.role_arrow_right)
		{
			// Gallery right arrow onclick

			if (activity.selectedIndex < 3)
			{
				// Index 3 is the last slot, because the image adapter always reports 4 items; at 3
				// a right press does nothing.
				activity.roleGallery.setSelection(activity.selectedIndex + 1);
			}
		}
	}
	
}
