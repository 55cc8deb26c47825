/*
 * View click handler that dismisses the union activity's action dialog when the view is tapped.
 */
package com.evnomex.activity;

import android.view.View;

class UnionSecondaryActionListener implements View.OnClickListener {
	final UnionActivity activity;

	UnionSecondaryActionListener( UnionActivity activity ) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View arg0) {
		activity.dismissActionDialog();	
	}
	
}
