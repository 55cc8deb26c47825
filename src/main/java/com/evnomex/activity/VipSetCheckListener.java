/*
 * Makes the VIP scheme check boxes act as a single choice and records which one is chosen.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.CheckBox;

public class VipSetCheckListener implements View.OnClickListener {

	final VIPSetActivity activity;
	
	public VipSetCheckListener(final VIPSetActivity activity) {
		this.activity = activity;
		
	}
	@Override
	public void onClick(View view) {
        final int viewId = view.getId();
        CheckBox box = null;
        for(int i=0;i<activity.checkBoxes.size();i++) {
        	box = activity.checkBoxes.get(i);
        	if(viewId == box.getId()) {
        		if(box.isChecked()) {
        			// selectedIndex holds the clicked box's view id, not its position in the list.
        			// Unchecking the current box sets it to -1, which means nothing is chosen.
        			activity.selectedIndex = viewId;
        		}else {
        			activity.selectedIndex = -1;
        		}
        	}else {
        		// Every other box is cleared, so at most one stays checked.
        		box.setChecked(false);
        	}
        }
	}

}
