/*
 * View click handler that asks the union activity to show its invite dialog when the view is
 * tapped.
 */
package com.evnomex.activity;

import android.view.View;

public class UnionSubmitListener implements android.view.View.OnClickListener {
	
	final UnionActivity activity;
	
	public UnionSubmitListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
			activity.showInviteDialog();
	}
	  

}
