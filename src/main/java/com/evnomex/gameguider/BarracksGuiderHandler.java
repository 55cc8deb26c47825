/*
 * Handles BarracksGuider's messages by their what code on the handler's thread. Code 4 refreshes
 * the countdowns. Codes 104 and 105 both set up the view and start a new BarracksPositionWaiter,
 * stored in pollThread. Code 103 moves the registered BarracksGuider dialog to the step after its
 * step count.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class BarracksGuiderHandler extends Handler {
  final BarracksGuider guider;
  
  public BarracksGuiderHandler(BarracksGuider guider) { this.guider = guider; }
  
  public void handleMessage(Message msg) {
    if (4 == msg.what) {
      this.guider.refreshCountdowns();
    } else if (104 == msg.what) {
      this.guider.setupView();
      this.guider.pollThread = new BarracksPositionWaiter(this.guider);
      this.guider.pollThread.start();
    } else if (103 == msg.what) {
      GuideDialog dialog = GuideRegistry.getInstance().getGuide("BarracksGuider");
      dialog.runStep(dialog.getStepCount() + 1);
    } else if (105 == msg.what) {
      this.guider.setupView();
      this.guider.pollThread = new BarracksPositionWaiter(this.guider);
      this.guider.pollThread.start();
    } 
  }
}
