package com.evnomex.gameguider;

/**
 * Runs off the UI thread and reports the layout through the guider's message 100.
 */
class BuildGuiderPollThread extends Thread {
  final BuildGuider guider;
  
  private boolean running = true;
  
  BuildGuiderPollThread(BuildGuider orig) { guider = orig; }
  
  public void run() {
    // wait until the target view has been laid out on screen
    while (running) {
      int[] location = new int[2];
      guider.actionButton.getLocationOnScreen(location);
      int x = location[0];
      int y = location[1];

      // Positive coordinates or a non-zero size mark the view as laid out, so a view at x=0 or
      // y=0 also ends the loop. There is no pause between checks.
      if ((x > 0 && y > 0)
          || (guider.actionButton.getWidth() > 0 && guider.actionButton.getHeight() > 0)) {
        guider.postMessage(100, 0, 0, null);
        this.running = false;
      } 
    } 
  }
}
