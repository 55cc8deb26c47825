/*
 * Runs the training list's countdown refresh on this handler's thread. A message whose what is 4
 * calls updateCountdowns, and any other message is ignored.
 */
package com.evnomex.activity;

import android.os.Handler;
import android.os.Message;

public class UnionArmyTrainListHandler extends Handler {
  final UnionArmyTrainListActivity activity;

  public UnionArmyTrainListHandler(final UnionArmyTrainListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(final Message msg) {
    if (4 == msg.what) {
      this.activity.updateCountdowns();
    }

  }

}
