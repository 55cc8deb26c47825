/*
 * Routes messages queued by GuideController.sendMessage to the controller's methods by their what
 * code. It takes arg1 as the guide id, arg2 as the step number or window type, and obj as data for
 * the next step. Unknown codes are ignored.
 */
package com.evnomex.gameguider;

import android.os.Handler;
import android.os.Message;

import com.evnomex.platform.platformLogin;

class GuideHandler extends Handler {
  final GuideController owner;
  
  GuideHandler(GuideController owner) { this.owner = owner; }
  
  public void handleMessage(Message msg) {
    int what = msg.what;
    int no = msg.arg1;
    int windowType = msg.arg2;
    Object info = msg.obj;

    switch (what) {
      case 12:
        owner.startMainGuide();
        break;
      case 5:
        owner.advanceGuide(no, windowType);
        break;
      case 1:
        owner.startDefaultGuide();
        break;
      case 9:
        owner.showStep(no, windowType);
        break;
      case 8:
        owner.finishStep(no, windowType);
        break;
      case 10:
        owner.completeStep(no, windowType);
        break;
      case 11:
        int windowType2 = msg.arg2;
        owner.jumpToWindow(no, windowType2);
        break;
      case 7:
        owner.finishStepWithData(no, windowType, info);
        break;
      case 6:
        // Code 6 acts on the static GuideDialog.instance, which must already be set.
        GuideDialog.instance.requestCancelJob();
        break;
      case 14:
        owner.advanceGuide(no, windowType);
        // Code 14 advances like code 5, then also posts 65546 to the login platform.
        platformLogin.instance.postMessage(65546, 0, 0, null);
        break;
    } 
  }
}
