/*
 * Click listener that does nothing, giving a view a click handler with no effect.
 */
package com.evnomex.gameguider;

import android.view.View;

public class SeeJobNoOpClickListener implements View.OnClickListener
{
	final SeeJobGuider guider;
	
	public SeeJobNoOpClickListener(SeeJobGuider val)
	{
		guider=val;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		return;
	}
}
