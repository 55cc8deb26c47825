/*
 * Closes the army training list screen. RESULT_CANCELED is set with no data, the activity is
 * removed from the GameRequests listeners, and the activity finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionArmyTrainListCloseListener implements View.OnClickListener {
  final UnionArmyTrainListActivity activity;


  UnionArmyTrainListCloseListener(final UnionArmyTrainListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    this.activity.setResult(Activity.RESULT_CANCELED, null);
    GameRequests.removeListener(this.activity);
    this.activity.finish();
  }

}
