/*
 * View click handler that closes the union activity's invite dialog through the activity's own
 * dismiss method.
 */
package com.evnomex.activity;

import android.view.View;

class UnionPrimaryActionListener implements android.view.View.OnClickListener {

	final UnionActivity activity;
	
	UnionPrimaryActionListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.dismissInviteDialog();
	}
}
