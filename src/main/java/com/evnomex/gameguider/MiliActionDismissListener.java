/*
 * Dismisses the guider's dialog if one is present and nulls it, so later clicks do nothing.
 */
package com.evnomex.gameguider;

import android.view.View;

class MiliActionDismissListener implements View.OnClickListener 
{
	MiliActionGuider guider;
	
	@Override
	public void onClick(View v) 
	{
		if(guider.dialog != null) 
		{
			guider.dialog.dismiss();
			guider.dialog = null;
		}
	}
}
