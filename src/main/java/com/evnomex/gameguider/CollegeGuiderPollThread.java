package com.evnomex.gameguider;

class CollegeGuiderPollThread extends Thread {
  final CollegeGuider guider;
  
  private boolean running = true;
  
  CollegeGuiderPollThread(CollegeGuider guider) { this.guider = guider; }
  
  /**
   * Like the build poller, but it reports with 103 and sleeps 100 ms between checks.
   */
  public void run() {
    // wait until the upgrade button has been laid out on screen
    while (running) {
      int[] pos = new int[2];
      guider.upgradeButton.getLocationOnScreen(pos);
      int x = pos[0];
      int y = pos[1];

      // Both coordinates must be positive; 0 on either axis counts as not yet laid out.
      if (x > 0 && y > 0) {
        guider.sendMessage(103, 0, 0, null);
        running = false;
      } 
      
      // An interrupt is logged and ends polling.
      try { sleep(100L); } catch (InterruptedException e) { e.printStackTrace(); return; } 
    } 
  }
}
