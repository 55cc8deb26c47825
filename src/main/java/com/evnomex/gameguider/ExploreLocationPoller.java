/*
 * Background thread that checks every 100 ms for a positive screen position of the count field
 * (when guider.count is 26) or the confirm button (when it is 27), then posts message 103 once and
 * stops.
 */
package com.evnomex.gameguider;

class ExploreLocationPoller extends Thread {

	final ExploreGuider guider;
	private boolean running = true;
	
	ExploreLocationPoller(ExploreGuider guider) {
		super();
		this.guider = guider;
	}

	@Override
	public void run() {
		while (running) {
			int[] buttonPos = new int[2];
			if (26 == guider.count) {
				guider.countInput.getLocationOnScreen(buttonPos);
			} else if (27 == guider.count) {
				guider.confirmButton.getLocationOnScreen(buttonPos);
			}
			
			int buttonX = buttonPos[0];
			int buttonY = buttonPos[1];
			
			// For any other count the position stays 0,0, so the loop keeps polling.
			if (buttonX > 0 && buttonY > 0) {
				guider.postMessage(103, 0, 0, null);
				running = false;
			}
			
			try {
				this.sleep(100);
			} catch (InterruptedException ex) {
				ex.printStackTrace();
				running = false;
			}
		}
	}

}
