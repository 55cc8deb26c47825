package com.evnomex.gameguider;

class DepotUpGuiderPollThread extends Thread {
  final DepotUpGuider guider;
  
  private boolean running = true;
  
  DepotUpGuiderPollThread(DepotUpGuider guider) { this.guider = guider; }
  
  /**
   * Polls with no pause until both coordinates are positive, then posts message 100 once.
   */
  public void run() {
    // wait until the target view has been laid out on screen
    while (running) {
      int[] location = new int[2];
      guider.upgradeButton.getLocationOnScreen(location);
      int x = location[0];
      int y = location[1];

      if (x > 0 && y > 0) {
        guider.postMessage(100, 0, 0, null);
        this.running = false;
      } 
    } 
  }
}
