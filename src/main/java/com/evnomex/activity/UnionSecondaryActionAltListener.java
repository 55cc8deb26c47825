/*
 * View click handler that closes the union activity's action dialog through the activity's dismiss
 * method.
 */
package com.evnomex.activity;

import android.view.View;

class UnionSecondaryActionAltListener implements android.view.View.OnClickListener {

	final UnionActivity activity;

	UnionSecondaryActionAltListener( UnionActivity activity )
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.dismissActionDialog();
	}
	
}
