/*
 * Click listener that does nothing when clicked, so a view gets a handler with no effect.
 */
package com.evnomex.gameguider;

import android.view.View;

public class TrainCorpsNoOpClickListener implements View.OnClickListener
{
	final TrainCorpsGuider guider;
	
	public TrainCorpsNoOpClickListener(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	@Override
	public void onClick(View arg0) 
	{
		return;
	}
}
