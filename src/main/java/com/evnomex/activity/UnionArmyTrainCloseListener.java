/*
 * Closes the army training screen without a result. The activity is removed from the GameRequests
 * listeners, RESULT_CANCELED is set with no data, and the activity finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionArmyTrainCloseListener implements View.OnClickListener {
  final UnionArmyTrainActivity activity;


  UnionArmyTrainCloseListener(final UnionArmyTrainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    GameRequests.removeListener(this.activity);
    this.activity.setResult(Activity.RESULT_CANCELED, null);
    this.activity.finish();
  }

}
