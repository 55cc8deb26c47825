/*
 * Click handler on the union resource screen that opens UnionResourceDonateActivity for a result
 * with request code 0, whichever view was clicked.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

public class ResourceDonateClick implements View.OnClickListener {
	final UnionResourceActivity activity;

	public ResourceDonateClick(UnionResourceActivity a)
	{
		activity = a;
	}

	@Override
	public void onClick(View view) 
	{
			Intent intent = new Intent();
			intent.setClass(activity, UnionResourceDonateActivity.class);
			activity.startActivityForResult(intent, 0);	
	}
}
