/*
 * Click listener whose onClick returns at once, giving a view a handler with no effect.
 */
package com.evnomex.gameguider;

import android.view.View;

public class TechUpNoOpClickListener implements View.OnClickListener
{
	final TechUpGuider guider;
	
	public TechUpNoOpClickListener(TechUpGuider val)
	{
		guider=val;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		return;
	}
}
