/*
 * Closes the union attack screen without a result. RESULT_CANCELED is set with no data, the
 * activity is removed from the GameRequests listeners, and the activity finishes.
 */
package com.evnomex.activity;

import android.app.Activity;
import android.view.View;

import com.evnomex.net.GameRequests;

class UnionAttackCloseListener implements View.OnClickListener {
  final UnionAttackActivity activity;


  UnionAttackCloseListener(final UnionAttackActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    this.activity.setResult(Activity.RESULT_CANCELED, null);
    GameRequests.removeListener(this.activity);
    this.activity.finish();
  }

}
