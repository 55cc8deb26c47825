/*
 * Scrolls the guider's scroll view vertically to guider.index, read when the task runs.
 */
package com.evnomex.gameguider;

class CollegeGuiderScrollTask implements Runnable {
  final CollegeGuider guider;
  
  CollegeGuiderScrollTask(CollegeGuider guider) { this.guider = guider; }
  
  public void run() {
    guider.scrollView.scrollTo(0, guider.index);
  }
}
