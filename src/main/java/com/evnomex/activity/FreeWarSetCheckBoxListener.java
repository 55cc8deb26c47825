/*
 * Makes the avoid-war scheme check boxes act as a single choice: the clicked box sets
 * selectedIndex to its view id when checked or to -1 when unchecked, and every other box is
 * unchecked.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.CheckBox;

public class FreeWarSetCheckBoxListener implements View.OnClickListener {

	final FreeWarSetActivity freeWarSetActivity;
	
	public FreeWarSetCheckBoxListener(FreeWarSetActivity activity)
	{
		freeWarSetActivity = activity;
	}

	@Override
	public void onClick(View view) 
	{
		int id = view.getId();
		
		for( int i = 0; i < freeWarSetActivity.checkBoxes.size(); i++ )
		{
			CheckBox cb = (CheckBox)freeWarSetActivity.checkBoxes.get(i);
			
			if( id == cb.getId() )
			{
				if( cb.isChecked() )
				{
					freeWarSetActivity.selectedIndex = id;
				}else
				{
					freeWarSetActivity.selectedIndex = -1;
				}
			}else
			{
				cb.setChecked(false);
			}			
		}		
	}
}
