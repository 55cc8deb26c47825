/*
 * Thread that polls a button's screen position until both coordinates are positive, then posts
 * message 100 to the guider once and stops.
 */
package com.evnomex.gameguider;

class SeeJobPositionWaiter extends Thread
{
	private boolean running = true;
	
	final SeeJobGuider guider;
	
	SeeJobPositionWaiter(SeeJobGuider val)
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			// The secondary button is measured whenever it is set; otherwise the primary button is
			// used.
			if(guider.secondaryButton != null)
				guider.secondaryButton.getLocationOnScreen(location);
			else
				guider.primaryButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			if(x > 0 && y > 0) 
			{
				guider.postMessage(100,0,0, null);
				running = false;
			}
		}
	}
}
