/*
 * Background thread that reads the first item button's screen position every 100 ms and, once x
 * and y are both positive, posts message 103 to the guider and stops.
 */
package com.evnomex.gameguider;

class BarracksPositionWaiter extends Thread
{
	private boolean running = true;
	
	final BarracksGuider guider;
	
	BarracksPositionWaiter(BarracksGuider val)
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.firstItemButton.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			// Zero or negative on either axis keeps polling, so (0, 0) loops again after the
			// sleep.
			if(x > 0 && y > 0) 
			{
				guider.postMessage(103, 0, 0, null);
				running = false;
			}
			try 
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
				Thread.currentThread().interrupt();
				running = false;
			}
		}
	}
}
