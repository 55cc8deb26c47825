/*
 * Selection listener that stores the chosen position in the activity's selectedIndex and asks it
 * to refresh its indicators. When the selection is cleared, selectedIndex is left unchanged.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

public class RolesSelectSpinnerListener implements OnItemSelectedListener
{
	final RolesSelectActivity activity;
	
	public RolesSelectSpinnerListener(RolesSelectActivity acti)
	{
		activity = acti;
	}
	
	@Override
	public void onItemSelected(AdapterView parent, View v, int position,long id)
	{
		activity.selectedIndex = position;
		activity.updateIndicators();
	}

	@Override
	public void onNothingSelected(AdapterView parent)
	{
		
	}
}
