/*
 * On click, unregisters the guider from GameRequests, cancels its academyupgrading task, then sets
 * result 0 with no data and finishes it.
 */
package com.evnomex.gameguider;

import android.view.View;

import com.evnomex.net.GameRequests;

class CollegeGuiderExitListener implements View.OnClickListener {
  final CollegeGuider guider;
  
  CollegeGuiderExitListener(CollegeGuider guider) { this.guider = guider; }
  
  public void onClick(View v) {
    GameRequests.removeListener(guider);
    guider.scheduler.cancelTask("academyupgrading");
    guider.setResult(0, null);
    guider.finish();
  }
}
