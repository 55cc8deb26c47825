package com.evnomex.gameguider;

/**
 * Polls the action button position every 100 ms and sends 100 once the button has a positive
 * position.
 */
class MiliActionPositionWaiter extends Thread
{
	private boolean running = true;
	final MiliActionGuider guider;
	
	MiliActionPositionWaiter(MiliActionGuider val)
	{
		guider=val;
	}
	
	public void run() 
	{
		while(running) 
		{
			int[] location = new int[2];
			guider.actionButton.getLocationOnScreen(location);
			int x=location[0];
			int y=location[1];
			if(x > 0 && y > 0) 
			{
				guider.postMessage(100,0,0, null);
				running = false;
			}
			try
			{
				// The pause keeps the loop from spinning; an interrupt is logged and polling
				// stops.
				Thread.sleep(100);
			}catch(InterruptedException e) 
			{
				e.printStackTrace();
				running = false;
			}
		}
	}
}
