/*
 * Thread that repeatedly reads the confirm button's screen position and, once both coordinates are
 * positive, posts message 100 to the guider and exits.
 */
package com.evnomex.gameguider;

class HeroPositionWaiter extends Thread 
{
	private boolean running = true;
	final HeroGuider guider;
	
	HeroPositionWaiter(HeroGuider val) 
	{ 
		guider=val; 
	}
	
	public void run()
	{
		while(running)
		{
			int[] location = new int[2];
			guider.confirmButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			if(x > 0 && y > 0)
			{
				guider.postMessage(100, 0, 0, null);//100 makes the handler open the guide
				running=false;
			}
		}
	}
}
