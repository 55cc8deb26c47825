/*
 * Opens the army donate screen from the training list. It is started for a result with request
 * code 0 and no extras.
 */
package com.evnomex.activity;

import android.content.Intent;
import android.view.View;

class UnionArmyTrainListDonateListener implements View.OnClickListener {
  final UnionArmyTrainListActivity activity;


  UnionArmyTrainListDonateListener(final UnionArmyTrainListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View source) {
    final Intent intent = new Intent();
    intent.setClass(this.activity, UnionArmyDonateActivity.class);
    this.activity.startActivityForResult(intent, 0);

  }

}
