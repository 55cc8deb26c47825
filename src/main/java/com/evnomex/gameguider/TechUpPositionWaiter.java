/*
 * Thread that repeatedly reads the upgrade button's screen location and, when both coordinates are
 * above zero, sends message 100 via sendHandlerMessage and exits.
 */
package com.evnomex.gameguider;

class TechUpPositionWaiter extends Thread
{
	private boolean running = true;
	
	final TechUpGuider guider;
	
	TechUpPositionWaiter(TechUpGuider val)
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.upgradeButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			if(x > 0 && y > 0 ) 
			{
				guider.sendHandlerMessage(100,0,0, null);//100 makes the handler open the guide
				running = false;
			}
		}
	}
}
