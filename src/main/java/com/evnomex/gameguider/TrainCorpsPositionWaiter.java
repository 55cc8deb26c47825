/*
 * Thread that samples the guider's button position every 100 ms, posts message 100 once both
 * coordinates are positive, then stops; an interrupt during the sleep logs the trace and also ends
 * it.
 */
package com.evnomex.gameguider;

class TrainCorpsPositionWaiter extends Thread
{
	private boolean running = true;
	
	final TrainCorpsGuider guider;
	
	TrainCorpsPositionWaiter(TrainCorpsGuider val)
	{
		guider=val;
	}
	
	public void run()
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.button.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			if(x > 0 && y > 0) 
			{
				guider.postMessage(100,0,0,null);
				running = false;
			}
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
				running = false;
			}
		}
	}
}
