/*
 * Code 4 updates the timers. Code 102 sets up the view and starts CollegeGuiderPollThread, which
 * sends 103 once the upgrade button has positive screen coordinates. Code 103 then advances the
 * CollegeGuider dialog one step.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

public class CollegeGuiderHandler extends Handler {
  final CollegeGuider guider;
  
  public CollegeGuiderHandler(CollegeGuider guider) { this.guider = guider; }
  
  public void handleMessage(Message msg) {
    if (4 == msg.what) {
      guider.updateTimers();
    } else if ((102 == msg.what)) {
      guider.setupView();
      guider.extra = new CollegeGuiderPollThread(guider);
      guider.extra.start();
    } else if (103 == msg.what) {
      GuideDialog dialog = GuideRegistry.getInstance().getGuide("CollegeGuider");
      dialog.runStep(dialog.getStepCount() + 1);
    } 
  }
}
