/*
 * When BuildGuiderPollThread posts message 100, opens the BuildGuider guide through GuideRegistry
 * with the guider's startParam.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

class BuildGuiderHandler extends Handler {
  final BuildGuider guider;
  
  BuildGuiderHandler(BuildGuider guider) { this.guider = guider; }
  
  public void handleMessage(Message msg) {
    super.handleMessage(msg);
    if (100 == msg.what)
      GuideRegistry.getInstance().openGuide(guider, guider.startParam, "BuildGuider"); 
  }
}
