/*
 * Thread that polls the target button's screen location until both x and y exceed zero, then posts
 * message 100 to the guider once and ends.
 */
package com.evnomex.gameguider;

class JobSystemPositionWaiter extends Thread
{
	private boolean running = true;
	
	final JobSystemGuider guider;
	
	JobSystemPositionWaiter(JobSystemGuider val) 
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.targetButton.getLocationOnScreen(location);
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
