/*
 * Thread that keeps reading the close button's on-screen position and, as soon as both coordinates
 * are positive, posts message 100 to the guider and stops looping.
 */
package com.evnomex.gameguider;

class ResInfoPositionWaiter extends Thread
{
	private boolean running = true;
	
	final ResInfoGuider guider;
	
	ResInfoPositionWaiter(ResInfoGuider val)
	{
		guider=val;
	}
	
	public void run()
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.closeButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			if(x > 0 && y > 0) 
			{
				guider.postMessage(100, 0, 0, null);//100 makes the handler open the guide
				running = false;
			}
		}
	}
}
