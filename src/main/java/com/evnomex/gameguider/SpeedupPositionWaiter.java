/*
 * Thread that checks the speedup button's screen position every 100 ms and, once x and y are both
 * positive, sends message 100 through the guider's sendHandlerMessage and stops.
 */
package com.evnomex.gameguider;

class SpeedupPositionWaiter extends Thread
{
	private boolean running = true;
	private int spareIndex = 0;
	private int spareCount = 0;
	
	final SpeedupGuider guider;
	
	SpeedupPositionWaiter(SpeedupGuider val)
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.speedupButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			// A reading of (0, 0), or any negative coordinate, keeps the loop polling.
			if(x > 0 && y > 0) 
			{
				guider.sendHandlerMessage(100,0,0, null);
				running = false;
			}
			try
			{
				// An interrupt is logged and ends the loop.
				Thread.sleep(100);
			}catch(InterruptedException e) 
			{
				e.printStackTrace();
				running = false;
			}
		}
	}
}
