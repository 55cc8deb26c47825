/*
 * Item-click listener for the role list whose onItemClick is empty, so tapping an item does
 * nothing beyond the widget's own behaviour.
 */
package com.evnomex.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

class RolesSelectItemClickListener implements OnItemClickListener
{
	final RolesSelectActivity activity;
	
	RolesSelectItemClickListener (RolesSelectActivity acti)
	{
		activity = acti;
	}
	
    @Override
    public void onItemClick(AdapterView parent, View v, int position, long id) 
    {
    	
    }
}
